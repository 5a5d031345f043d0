/*
 * Reports whether a player's stored XP has reached eight seventy-sevenths of PlayerXPCap, and
 * returns false when the entity dependency is missing or null.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class PlayerXPBar8Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure PlayerXPBar8!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// With a cap of 770 the threshold is 770 / 77 * 8 = 80, so 80 XP passes and 79 does not.
		if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerXP >= ((entity
						.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerXPCap
						/ 77 * 8))) {
			return true;
		}
		return false;
	}
}
