/*
 * Reports whether the entity's selected Nen color is Purple, and returns false when the entity
 * dependency is absent or null.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class PurpleConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure PurpleCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// String.equals is case-sensitive, so only the exact text Purple passes, while purple or
		// PURPLE return false.
		if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).NenColorSelected.equals("Purple"))) {
			return true;
		}
		return false;
	}
}
