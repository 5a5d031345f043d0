/*
 * Spends one Hatsu point to raise the entity's Hatsu level by one, reading and writing both values
 * through the player-variables capability and syncing after each write.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class AddHatsuLevelButtonProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns silently; only a missing key logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure AddHatsuLevelButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// With no capability attached, a fresh default PlayerVariables is read, and the ifPresent
		// writes below change nothing.
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).HatsuPoint >= 1) {
			{
				double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).HatsuLevel + 1;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HatsuLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Example: HatsuPoint 3 and HatsuLevel 2 end as point 2 and level 3.
				double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).HatsuPoint - 1;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HatsuPoint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
