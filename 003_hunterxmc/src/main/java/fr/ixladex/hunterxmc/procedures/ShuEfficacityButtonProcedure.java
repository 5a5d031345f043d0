package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * Spends one ShuPoint to raise ShuEfficacity by one, and stops once ShuEfficacity reaches 30.
 */
public class ShuEfficacityButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value and a missing key both abort the procedure, but only a missing key is
		// logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure ShuEfficacityButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The cap is checked before the point balance, so a player who has hit the cap keeps their
		// points.
		if (!((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).ShuEfficacity >= 30)) {
			if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HunterxmcModVariables.PlayerVariables())).ShuPoint >= 1)) {
				{
					// Each field is read again and written in its own block, with a sync after
					// every write.
					double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HunterxmcModVariables.PlayerVariables())).ShuPoint - 1;
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).ShuPoint = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HunterxmcModVariables.PlayerVariables())).ShuEfficacity + 1;
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).ShuEfficacity = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
