/*
 * Spends one HatsuPoint to raise LightningStrikePower by one, only while the power is below 5 and
 * at least one point is available, so this path never lifts the power past 5.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class LightningStrikePowerButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure LightningStrikePowerButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Both limits are checked together before either write, so a press never spends a point
		// without raising the power. Example: power 4 with 1 point becomes power 5 with 0 points,
		// and a further press does nothing.
		if ((((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).LightningStrikePower) < 5) && ((entity
						.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).HatsuPoint) >= 1) {
			{
				// Each write rereads and syncs its own field, so the deduction and the raise are
				// two separate syncs.
				double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new HunterxmcModVariables.PlayerVariables())).HatsuPoint - 1;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HatsuPoint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new HunterxmcModVariables.PlayerVariables())).LightningStrikePower + 1;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LightningStrikePower = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
