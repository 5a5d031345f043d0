/*
 * Spends one Zetsu point to add one to ZetsuFocusUsePoint and take 0.02 off ZetsuFocusUse. It acts
 * only while that count is below 30 and at least one point remains. Each value is read fresh,
 * written and synced in turn, so three syncs go out.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class ZetsuFocusUseButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure ZetsuFocusUseButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Example: ZetsuPoint 3, ZetsuFocusUsePoint 29 and ZetsuFocusUse 1.0 become 2, 30 and
		// 0.98. The next press is refused because 30 is not below 30. A ZetsuPoint of 0.5 is
		// refused too.
		if (!((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).ZetsuFocusUsePoint >= 30) && (entity
				.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).ZetsuPoint >= 1) {
			{
				// Without the capability the reads use a fresh PlayerVariables, but ifPresent
				// skips every write.
				double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).ZetsuPoint - 1;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ZetsuPoint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).ZetsuFocusUsePoint + 1;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ZetsuFocusUsePoint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).ZetsuFocusUse - 0.02;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ZetsuFocusUse = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
