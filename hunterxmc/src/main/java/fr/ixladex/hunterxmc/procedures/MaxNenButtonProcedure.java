/*
 * Spends one player point to raise PlayerNenMax by 1 and MaxNen by 5. It refuses when fewer than
 * one point remains or when PlayerNenMax equals exactly 30. Each of the three fields is read again
 * from the capability, or from a default instance if absent, then written back and synced
 * separately.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class MaxNenButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure MaxNenButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Example: PlayerPoint 2, PlayerNenMax 10 and MaxNen 50 become 1, 11 and 55. A second call
		// spends the last point, and a third is refused.
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerPoint >= 1
				&& (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerNenMax != 30) {
			{
				// Writes happen only through ifPresent, so an entity without the capability
				// changes nothing even though the reads fall back to defaults.
				double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerNenMax + 1;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerNenMax = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// ifPresent runs its lambda at once, so each later read sees the value written and
				// synced just before it.
				double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerPoint - 1;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerPoint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).MaxNen + 5;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MaxNen = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
