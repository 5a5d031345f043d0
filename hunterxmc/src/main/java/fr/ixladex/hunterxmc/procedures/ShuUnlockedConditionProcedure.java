/*
 * Returns the entity's ShuUnlocked flag, reading from a fresh PlayerVariables when the capability
 * is absent.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class ShuUnlockedConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// Without an entity this gives false, as ShuNotUnlockedProcedure does, so both checks
		// agree then rather than giving opposite answers.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure ShuUnlockedCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		return (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).ShuUnlocked;
	}
}
