/*
 * Each call applies a 5-tick EffectInstance of Effects.field_76422_e to a living entity, with an
 * amplifier tiered by PlayerStrenght. It then lowers CurrentNen by ShuNenUse and adds one ShuEXP,
 * and when ShuEXP reaches ShuExpCap it resets the experience and raises ShuLevel, ShuExpCap and
 * ShuPoint. Every value lives in the player-variables capability: it is read through orElse
 * defaults and written through ifPresent, and each write makes its own syncPlayerVariables call.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class ShuEffectTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing "entity" key logs a warning, while a key mapped to null returns silently;
		// either way no effect is applied and no variable changes.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure ShuEffectTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Every read falls back to a new PlayerVariables when the capability is absent, so the
		// checks then use its defaults while the ifPresent writes below change nothing. Below 10
		// the amplifier is 0.
		if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerStrenght < 10
				&& (entity instanceof LivingEntity)))
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(Effects.field_76422_e, 5, 0, false, false));
		// The tiers are separate ifs and they overlap: at PlayerStrenght 25 the amplifier 1 and
		// amplifier 2 instances are both passed, in that order, and at exactly 30 amplifiers 1, 2
		// and 3 are passed.
		if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerStrenght >= 10
				&& (entity instanceof LivingEntity)))
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(Effects.field_76422_e, 5, 1, false, false));
		if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerStrenght >= 20
				&& (entity instanceof LivingEntity)))
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(Effects.field_76422_e, 5, 2, false, false));
		// Only an exact 30 reaches amplifier 3, so a value such as 31 stops at amplifiers 1 and 2.
		if ((((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerStrenght == 30
				&& (entity instanceof LivingEntity)))) {
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(Effects.field_76422_e, 5, 3, false, false));
		}
		{
			// CurrentNen is lowered by ShuNenUse on every call, whether or not the entity is
			// living, and the difference is computed before the write.
			double _setval = ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HunterxmcModVariables.PlayerVariables())).CurrentNen
					- ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HunterxmcModVariables.PlayerVariables())).ShuNenUse));
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CurrentNen = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// ShuEXP grows by one per call, and the check below sees the new value because
			// ifPresent runs its lambda at once.
			double _setval = ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HunterxmcModVariables.PlayerVariables())).ShuEXP + 1);
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ShuEXP = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// With ShuExpCap 2000 and ShuEXP 1999, this call makes ShuEXP 2000, which meets the cap.
		// ShuEXP then becomes 0, ShuLevel gains 1, ShuExpCap becomes 4000 and ShuPoint gains 1.
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).ShuEXP >= (entity
						.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).ShuExpCap) {
			{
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
				double _setval = ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).ShuExpCap + 2000);
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ShuExpCap = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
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
