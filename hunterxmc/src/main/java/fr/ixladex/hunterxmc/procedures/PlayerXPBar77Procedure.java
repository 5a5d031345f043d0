/*
 * Reports whether a player's stored XP has reached PlayerXPCap / 77 * 77, which gives back the cap
 * itself, so a cap of 770 needs 770 XP.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class PlayerXPBar77Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A null entity returns false, and the warning is logged only when the key is absent, not
		// when it maps to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure PlayerXPBar77!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerXP >= ((entity
						.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerXPCap
						/ 77 * 77))) {
			return true;
		}
		return false;
	}
}
