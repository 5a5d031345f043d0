package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

/**
 * Runs once per effect tick. It applies the boost tiered by ShuEfficacity, drains Nen and advances
 * Shu experience.
 */
public class ShuEffectTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure ShuEffectTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// With no capability, the defaults of a fresh PlayerVariables drive the effect tiers,
		// while all writes below are skipped.
		if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).ShuEfficacity) < 10) {
			// The 5-tick duration lapses unless this runs again within 5 ticks.
			if ((entity) instanceof LivingEntity)
				((LivingEntity) (entity))
						.func_195064_c(new EffectInstance(Effects.field_76422_e, (int) 5, (int) 0, (false), (false)));
		}
		// The tiers are not exclusive. At ShuEfficacity 25, amplifier 1 and then amplifier 2 are
		// both applied in the same call.
		if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).ShuEfficacity) >= 10) {
			if ((entity) instanceof LivingEntity)
				((LivingEntity) (entity))
						.func_195064_c(new EffectInstance(Effects.field_76422_e, (int) 5, (int) 1, (false), (false)));
		}
		if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).ShuEfficacity) >= 20) {
			if ((entity) instanceof LivingEntity)
				((LivingEntity) (entity))
						.func_195064_c(new EffectInstance(Effects.field_76422_e, (int) 5, (int) 2, (false), (false)));
		}
		// This tier uses exact equality, so amplifier 3 is given only at exactly 30, not above it.
		if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).ShuEfficacity) == 30) {
			if ((entity) instanceof LivingEntity)
				((LivingEntity) (entity))
						.func_195064_c(new EffectInstance(Effects.field_76422_e, (int) 5, (int) 3, (false), (false)));
		}
		{
			// No lower bound is applied to CurrentNen here.
			double _setval = ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HunterxmcModVariables.PlayerVariables())).CurrentNen - (entity
							.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HunterxmcModVariables.PlayerVariables())).ShuNenUse);
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CurrentNen = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// One experience point per call.
			double _setval = ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HunterxmcModVariables.PlayerVariables())).ShuEXP + 1);
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ShuEXP = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Compared after the increment above has been synced, so reaching the cap on this tick
		// levels up immediately. At most one level is gained per call.
		if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).ShuEXP) >= ((entity
						.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).ShuExpCap)) {
			{
				// Experience rises by exactly 1 per call and resets to 0, so no surplus is carried
				// over while the cap only grows.
				double _setval = 0;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ShuEXP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).ShuLevel + 1);
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ShuLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The cap grows linearly. Starting from a cap C, the following levels need C+2000,
				// then C+4000 experience.
				double _setval = ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).ShuExpCap + 2000);
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ShuExpCap = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Each level-up grants one ShuPoint.
				double _setval = ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).ShuPoint + 1);
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ShuPoint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
