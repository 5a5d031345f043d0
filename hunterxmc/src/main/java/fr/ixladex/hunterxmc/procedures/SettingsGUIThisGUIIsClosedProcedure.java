/*
 * Runs when the settings screen closes and copies the state of the passive aura-sense checkbox
 * into the entity's player variables, then syncs them. It needs both the entity and the screen's
 * widget map ("guistate"), and it stops without writing if either is missing or null.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.widget.button.CheckboxButton;
import net.minecraft.entity.Entity;

public class SettingsGUIThisGUIIsClosedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER
						.warn("Failed to load dependency entity for procedure SettingsGUIThisGUIIsClosed!");
			return;
		}
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				HunterxmcMod.LOGGER
						.warn("Failed to load dependency guistate for procedure SettingsGUIThisGUIIsClosed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The map must actually be a HashMap, because the cast is to the concrete type.
		HashMap<String, Object> guistate = (HashMap<String, Object>) dependencies.get("guistate");
		// The anonymous object only wraps the null-safe lookup so it can be used as an if
		// condition.
		if ((new Object() {
			public boolean getValue() {
				CheckboxButton _wdgvarref = ((CheckboxButton) guistate
						.get("checkbox:aurasenseactivatepassive"));
				// If no widget is registered under that key, the result is false, so a missing
				// checkbox clears the flag rather than leaving it untouched.
				if (_wdgvarref != null)
					return _wdgvarref.func_212942_a();
				return false;
			}
		}.getValue())) {
			{
				boolean _setval = true;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.AuraSensePassiveActivated = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else {
			{
				// The flag is always overwritten on close, so it mirrors the checkbox in both
				// directions.
				boolean _setval = false;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.AuraSensePassiveActivated = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
