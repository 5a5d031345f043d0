/*
 * Spends one point to raise the stored health value by one, but only when the entity holds at
 * least one point and health is not exactly 30. Both values live in the player-variables
 * capability, and each change is synced separately.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class HealthButtonProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure HealthButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables()).PlayerPoint >= 1) {
			// Only an exact value of 30 blocks the purchase. For example, health 12 with 3 points
			// becomes health 13 with 2 points.
			if (!(entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HunterxmcModVariables.PlayerVariables()).PlayerHealth == 30)) {
				{
					double _setval = entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HunterxmcModVariables.PlayerVariables()).PlayerHealth + 1;
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerHealth = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Points are read again after the health write. That write changed only
					// PlayerHealth, so the decrement works from the original count.
					double _setval = entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HunterxmcModVariables.PlayerVariables()).PlayerPoint - 1;
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerPoint = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
