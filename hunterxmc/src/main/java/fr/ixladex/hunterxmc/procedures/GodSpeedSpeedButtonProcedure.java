/*
 * Spends one HatsuPoint to raise GodSpeed_SpeedPoint by 1 and GodSpeed_Speed by 40, the value
 * GodSpeedProcedure adds into its effect amplifier. GodSpeed_SpeedPoint caps this at five
 * purchases, and each of the three writes syncs separately.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class GodSpeedSpeedButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure GodSpeedSpeedButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Both checks must pass. With GodSpeed_SpeedPoint at 4 and HatsuPoint at 1, a press leaves
		// 0 points, level 5 and 40 more speed, and the next press fails the < 5 test.
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).GodSpeed_SpeedPoint < 5
				&& (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).HatsuPoint >= 1) {
			{
				// Each block rereads the capability, so every new value builds on the currently
				// stored one; without the capability the reads use defaults and the writes are
				// dropped.
				double _setval = ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).HatsuPoint - 1);
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HatsuPoint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).GodSpeed_SpeedPoint + 1);
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.GodSpeed_SpeedPoint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).GodSpeed_Speed + 40);
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.GodSpeed_Speed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
