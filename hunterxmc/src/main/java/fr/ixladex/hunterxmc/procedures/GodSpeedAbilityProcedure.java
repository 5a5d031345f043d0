/*
 * Toggles god speed for an entity that has both LightningAbilityGodSpeedUnlocked and
 * HatsuActivated set; with either flag off nothing happens. When GodSpeedActivated is false it
 * hands a GodSpeedEffectPotionEffect instance to the entity and sets the flag true. Otherwise it
 * hands the potion to func_195063_d and sets the flag false. When the capability is absent, reads
 * fall back to a fresh PlayerVariables, so defaults decide the branch.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;
import fr.ixladex.hunterxmc.potion.GodSpeedEffectPotionEffect;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;

public class GodSpeedAbilityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure GodSpeedAbility!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		boolean negativex = false;
		boolean negativez = false;
		double xt = 0;
		double zt = 0;
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).LightningAbilityGodSpeedUnlocked
				&& (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).HatsuActivated) {
			if (!(entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HunterxmcModVariables.PlayerVariables())).GodSpeedActivated) {
				// The EffectInstance runs 99999 ticks at amplifier 0 with both boolean flags
				// false; a non-living entity skips this step but still has its flag flipped below.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(
							new EffectInstance(GodSpeedEffectPotionEffect.potion, 99999, 0, false, false));
				{
					boolean _setval = true;
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.GodSpeedActivated = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HunterxmcModVariables.PlayerVariables())).GodSpeedActivated) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(GodSpeedEffectPotionEffect.potion);
				{
					boolean _setval = false;
					// Writing false lets the next call take the first branch again, so repeated
					// calls alternate between the two branches.
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.GodSpeedActivated = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
