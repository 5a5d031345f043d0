/*
 * Returns true when the entity's CurrentFocus is at least fifteen sixteenths of its MaxFocus, and
 * false otherwise.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class FocusBarCondition15Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A null entity yields false, but the warning is logged only when the key is absent, not
		// when it maps to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure FocusBarCondition15!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Example: MaxFocus 160 gives 160 / 16 * 15 = 150. Without the capability, both sides read
		// a new PlayerVariables.
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).MaxFocus
				/ 16 * 15 <= (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).CurrentFocus) {
			return true;
		}
		return false;
	}
}
