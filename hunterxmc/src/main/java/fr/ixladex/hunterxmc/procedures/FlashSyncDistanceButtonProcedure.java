/*
 * Spends one HatsuPoint to raise the entity's FlashSyncDistance by one, but only while the
 * distance is below 5 and at least one point is left; otherwise nothing changes.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class FlashSyncDistanceButtonProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity key logs a warning, while a key mapped to null returns silently; in
		// both cases no variable is touched.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure FlashSyncDistanceButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Both tests read through orElse, so an entity without the capability is checked against a
		// fresh PlayerVariables, and the ifPresent writes below then do nothing. Example: distance
		// 4 and points 2 become points 1 and distance 5, and the next call fails the < 5 test.
		if (((((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance < 5)
				&& (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).HatsuPoint >= 1))))) {
			{
				// The point is paid and synced first, then the distance is re-read and raised, so
				// each of the two writes sends its own sync.
				double _setval = ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).HatsuPoint - 1);
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HatsuPoint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance + 1);
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlashSyncDistance = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
