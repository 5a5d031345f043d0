/*
 * Reports whether a player's stored XP has reached seven seventy-sevenths of PlayerXPCap, and
 * returns false when the entity dependency is absent or null.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class PlayerXPBar7Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure PlayerXPBar7!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The cap is divided before it is multiplied, so a cap of 770 gives 770 / 77 * 7 = 70: 70
		// XP passes and 69 does not.
		if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerXP >= ((entity
						.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerXPCap
						/ 77 * 7))) {
			return true;
		}
		return false;
	}
}
