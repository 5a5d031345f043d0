/*
 * Checks whether the entity's stored XP has reached ten seventy-sevenths of its XP cap, reading
 * both values from its player-variables capability.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class PlayerXPBar10Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A key mapped to null returns false silently, while an absent key also logs a
			// warning.
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure PlayerXPBar10!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Division is floating-point, so a cap of 770 gives a threshold of 100.0; without the
		// capability, default PlayerVariables are compared instead.
		return (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerXP >= (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).PlayerXPCap
						/ 77.0 * 10.0;
	}
}
