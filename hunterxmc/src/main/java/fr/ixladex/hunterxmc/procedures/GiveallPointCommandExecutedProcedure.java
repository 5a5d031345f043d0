/*
 * Sets five of the player's point counters (ShuPoint, ZetsuPoint, TenPoint, PlayerPoint,
 * HatsuPoint) to 999 on the entity from the dependencies map, syncing after each write. Every
 * write goes through ifPresent, so an entity without the player-variables capability is left
 * unchanged and nothing is synced.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class GiveallPointCommandExecutedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing "entity" key logs a warning, while a key mapped to null returns silently; both
		// cases stop before any write.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure GiveallPointCommandExecuted!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each value sits in its own local because the lambda below may only capture effectively
		// final variables.
		double shuPoint = 999;
		entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ShuPoint = shuPoint;
			capability.syncPlayerVariables(entity);
		});
		double zetsuPoint = 999;
		entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ZetsuPoint = zetsuPoint;
			capability.syncPlayerVariables(entity);
		});
		double tenPoint = 999;
		entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.TenPoint = tenPoint;
			capability.syncPlayerVariables(entity);
		});
		double playerPoint = 999;
		entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PlayerPoint = playerPoint;
			capability.syncPlayerVariables(entity);
		});
		double hatsuPoint = 999;
		entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.HatsuPoint = hatsuPoint;
			capability.syncPlayerVariables(entity);
		});
		// ZetsuPoint gets 999 a second time, so the stored values stay as they were and one more
		// sync goes out.
		double zetsuPoint1 = 999;
		entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ZetsuPoint = zetsuPoint1;
			capability.syncPlayerVariables(entity);
		});
	}
}
