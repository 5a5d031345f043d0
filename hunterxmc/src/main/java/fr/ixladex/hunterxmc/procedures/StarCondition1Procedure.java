/*
 * Returns true when the entity's PlayerStar is at least 1; StarCondition2 and StarCondition3 use
 * the same check with thresholds 2 and 3.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class StarCondition1Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing or null entity gives false, logged only when the key is absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure StarCondition1!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		return ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerStar >= 1);
	}
}
