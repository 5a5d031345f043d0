/*
 * Tests whether the entity's selected Nen color is exactly "Emerald", returning false when the
 * entity dependency is missing or null.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class EmeraldConditionProcedure {

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure EmeraldCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Case-sensitive exact match, so "emerald" gives false; without the capability a default
		// PlayerVariables value is compared.
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).NenColorSelected.equals("Emerald")) {
			return true;
		}
		return false;
	}
}
