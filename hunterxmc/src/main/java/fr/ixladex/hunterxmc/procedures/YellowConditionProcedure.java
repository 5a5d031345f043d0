/*
 * Condition check that is true only when the entity's NenColorSelected exactly equals "Yellow",
 * compared case-sensitively with String.equals.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class YellowConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure YellowCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability this reads a fresh PlayerVariables instead. A missing entity
		// returns false.
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).NenColorSelected.equals("Yellow")) {
			return true;
		}
		return false;
	}
}
