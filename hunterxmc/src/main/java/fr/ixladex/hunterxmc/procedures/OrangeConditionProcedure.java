/*
 * Condition that is true only when the entity's selected Nen color is exactly "Orange".
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class OrangeConditionProcedure {

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing or null entity yields false; the warning is logged only when the key is
		// absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure OrangeCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The match is case-sensitive, so "orange" returns false.
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables()).NenColorSelected).equals("Orange")) {
			return true;
		}
		return false;
	}
}
