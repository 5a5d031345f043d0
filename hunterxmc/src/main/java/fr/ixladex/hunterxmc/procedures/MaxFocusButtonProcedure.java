/*
 * Spends one player point to raise MaxFocusPoint by 1 and MaxFocus by 5. It refuses when fewer
 * than one point remains or when MaxFocusPoint equals exactly 30. Each of the three fields is read
 * again from the capability, or from a default instance if absent, then written back and synced on
 * its own.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class MaxFocusButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure MaxFocusButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Example: PlayerPoint 3, MaxFocusPoint 29 and MaxFocus 100 become 2, 30 and 105. The next
		// call is then refused because MaxFocusPoint is 30.
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerPoint >= 1
				&& (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).MaxFocusPoint != 30) {
			{
				// Writes happen only through ifPresent, so an entity without the capability is
				// left unchanged even though the reads fall back to defaults.
				double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).MaxFocusPoint + 1;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MaxFocusPoint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// ifPresent runs its lambda immediately, so each later read sees the value written
				// and synced just before it.
				double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerPoint - 1;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerPoint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).MaxFocus + 5;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MaxFocus = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
