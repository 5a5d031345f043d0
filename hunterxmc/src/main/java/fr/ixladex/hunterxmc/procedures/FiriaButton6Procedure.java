/*
 * Sets CanBeatBlaze to true through the player-variables capability, then syncs, when the value it
 * reads is false. A missing or null entity returns without effect. Players get func_71053_j called
 * twice when the flag was just set and once when it was already true.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class FiriaButton6Procedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure FiriaButton6!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// With no capability, the flag is read from a fresh PlayerVariables and the ifPresent
		// write does nothing.
		if (!(entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables()).CanBeatBlaze)) {
			{
				boolean _setval = true;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CanBeatBlaze = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		}
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_71053_j();
	}
}
