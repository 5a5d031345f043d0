/*
 * Spends one ShuPoint to raise ShuNenUsePoint by one and lower ShuNenUse by 0.012 on the entity's
 * player-variables capability, but only while ShuNenUsePoint is below 30 and ShuPoint is at least
 * 1. Each field is read and written in its own block, with syncPlayerVariables called after every
 * write.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class ShuNenUseButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key and a key mapped to null both return without changes; only the absent key
		// is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure ShuNenUseButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (!((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).ShuNenUsePoint >= 30)) {
			// Example: ShuNenUsePoint 29 and ShuPoint 2 become 30 and 1, so the cap check above
			// blocks the next press.
			if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HunterxmcModVariables.PlayerVariables())).ShuPoint >= 1)) {
				{
					double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HunterxmcModVariables.PlayerVariables())).ShuPoint - 1;
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ShuPoint = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HunterxmcModVariables.PlayerVariables())).ShuNenUsePoint + 1;
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ShuNenUsePoint = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Reads fall back to a fresh PlayerVariables, but the ifPresent writes do
					// nothing when the capability is missing.
					double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HunterxmcModVariables.PlayerVariables())).ShuNenUse - 0.012;
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ShuNenUse = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
