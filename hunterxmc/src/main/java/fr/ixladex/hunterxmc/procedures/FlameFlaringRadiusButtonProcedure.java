/*
 * Spends one Hatsu point to grow the Flame Flaring radius by 2, counting each purchase in
 * FlameFlaringRadiusPoint, which caps purchases at five. Each of the three fields is read, written
 * and synced in its own step.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class FlameFlaringRadiusButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure FlameFlaringRadiusButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Both conditions must hold: fewer than 5 purchases and at least 1 Hatsu point. From
		// radius 6, 4 purchases and 3 points, one call leaves radius 8, 5 purchases and 2 points,
		// and further calls then do nothing.
		if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).FlameFlaringRadiusPoint < 5)
				&& ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).HatsuPoint >= 1)) {
			{
				// Each value is read from the default set when the capability is absent, but
				// ifPresent then skips the write, so nothing changes for such an entity.
				double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).HatsuPoint - 1;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HatsuPoint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).FlameAbilityFlameFlaringRadius + 2;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlameAbilityFlameFlaringRadius = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).FlameFlaringRadiusPoint + 1;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlameFlaringRadiusPoint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}

}
