package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;
import fr.ixladex.hunterxmc.potion.GodSpeedEffectPotionEffect;
import fr.ixladex.hunterxmc.potion.LightningEffectPotionEffect;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.StringTextComponent;

/**
 * Toggles Hatsu on a key press, and only when HatsuUnlocked is set. NenSkillActivated is shared
 * with Shu, so only one of the two can be switched on through these keys.
 */
public class ActivateHatsuKeyOnKeyPressedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but null returns without the warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure ActivateHatsuKeyOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).HatsuUnlocked == true))) {
			// Activation needs both NenSkillActivated and HatsuActivated false. With the Nen flag
			// false but HatsuActivated true, the press changes nothing.
			if ((((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).NenSkillActivated == false))) {
				if ((((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).HatsuActivated == false))) {
					{
						boolean _value = true;
						// Each flag write syncs separately, so one toggle sends three syncs.
						// Without the capability the writes are skipped with no error.
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((HunterxmcModVariables.PlayerVariables) capability).HatsuActivated = _value;
							((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Hatsu Activated"), (true));
					}
					{
						boolean _value = false;
						// Regeneration stays off while the skill runs, and only the deactivation
						// branch below turns it back on.
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((HunterxmcModVariables.PlayerVariables) capability).PlayerNenRegeneration = _value;
							((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					{
						boolean _value = true;
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((HunterxmcModVariables.PlayerVariables) capability).NenSkillActivated = _value;
							((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					// This is an exact match that includes the leading § code, so a plain
					// "Lightning" value gets no effects.
					if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).HatsuType.equals("§bLightning"))) {
						// 9999999 ticks at 20 per second is about 138.9 hours, so the effects last
						// until the deactivation branch removes them.
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(LightningEffectPotionEffect.potion, (int) 9999999, (int) 0, (false), (false)));
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_180152_w, (int) 9999999, (int) 1, (false), (false)));
					}
				}
			} else if ((((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).NenSkillActivated == true)
					&& ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).HatsuActivated == true))) {
				{
					// Reached only when both flags are true. If Shu holds NenSkillActivated,
					// HatsuActivated is false here and the press is ignored.
					boolean _value = false;
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).HatsuActivated = _value;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Hatsu Disabled"), (true));
				}
				{
					boolean _value = true;
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).PlayerNenRegeneration = _value;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				{
					boolean _value = false;
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).NenSkillActivated = _value;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				// HatsuType is read again, so the effects are removed only if it still matches.
				// GodSpeed is removed too, although this procedure never adds it.
				if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).HatsuType.equals("§bLightning"))) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195063_d((LightningEffectPotionEffect.potion));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195063_d((GodSpeedEffectPotionEffect.potion));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195063_d((Effects.field_180152_w));
				}
			}
		}
	}
}
