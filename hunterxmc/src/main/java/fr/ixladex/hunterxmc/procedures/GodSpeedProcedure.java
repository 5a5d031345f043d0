/*
 * Each call costs 0.13 CurrentNen and grants a 2-tick Effects.field_76424_c effect whose amplifier
 * is 20 plus GodSpeed_Speed. Because the effect lasts only 2 ticks, it continues only if this is
 * called again within that span.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class GodSpeedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure GodSpeed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double particule = 0;
		// The sum is truncated to int: with GodSpeed_Speed at 80 the amplifier is 100. A
		// non-living entity skips the effect but still pays the Nen cost below.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 2,
					(int) (20
							+ (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HunterxmcModVariables.PlayerVariables())).GodSpeed_Speed),
					false, false));
		{
			// The subtraction has no floor: CurrentNen 10 becomes 9.87, and a value under 0.13
			// ends up below zero.
			double _setval = ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HunterxmcModVariables.PlayerVariables())).CurrentNen - 0.13);
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CurrentNen = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
