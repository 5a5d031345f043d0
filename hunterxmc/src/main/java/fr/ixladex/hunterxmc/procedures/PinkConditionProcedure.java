/*
 * Condition that is true only when the entity's selected Nen color is exactly "Pink".
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class PinkConditionProcedure {

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing or null entity gives false; a key mapped to null logs nothing.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure PinkCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The comparison is exact and case-sensitive, so "pink" does not match.
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables()).NenColorSelected).equals("Pink")) {
			return true;
		}
		return false;
	}
}
