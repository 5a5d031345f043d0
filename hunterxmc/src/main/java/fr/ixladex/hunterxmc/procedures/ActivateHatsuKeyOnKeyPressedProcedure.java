/*
 * Toggles the Hatsu skill for the entity in the dependency map, driven by flags in the
 * player-variables capability. A press with Hatsu unlocked and no Nen skill active sets the Hatsu
 * and Nen-skill flags, stops Nen regeneration and applies effects chosen by HatsuType; a press
 * while Hatsu is the active skill reverses these steps. Each flag write is followed by its own
 * sync call.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;
import fr.ixladex.hunterxmc.potion.FireEffectPotionEffect;
import fr.ixladex.hunterxmc.potion.GodSpeedEffectPotionEffect;
import fr.ixladex.hunterxmc.potion.LightningEffectPotionEffect;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.StringTextComponent;

public class ActivateHatsuKeyOnKeyPressedProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A present key mapped to null returns silently; only a missing key logs the warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure ActivateHatsuKeyOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Reads fall back to a fresh PlayerVariables when the capability is absent, while writes
		// use ifPresent and are skipped in that case.
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).HatsuUnlocked) {
			if (!(entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HunterxmcModVariables.PlayerVariables())).NenSkillActivated) {
				// Activation needs both flags clear; with NenSkillActivated false but
				// HatsuActivated true, the press does nothing.
				if (!(entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).HatsuActivated) {
					{
						boolean _setval = true;
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.HatsuActivated = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					// The status message is sent only when the world is not the client side, with
					// true as the second argument where the Shu procedure passes false.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Hatsu Activated"), true);
					}
					{
						boolean _setval = false;
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.PlayerNenRegeneration = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = true;
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.NenSkillActivated = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					// HatsuType must equal the stored text exactly, including its leading
					// section-sign colour code; any other value gets the flags and message but no
					// effects.
					if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).HatsuType
							.equals("\u00A7bLightning")) {
						// Each effect gets 9999999 ticks, about 139 hours at 20 ticks per second,
						// with the ambient and particle flags false; the vanilla ones use
						// amplifier 1.
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(LightningEffectPotionEffect.potion, 9999999, 0, false, false));
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_180152_w, 9999999, 1, false, false));
					}
					if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).HatsuType
							.equals("\u00A74Flame")) {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(FireEffectPotionEffect.potion, 9999999, 0, false, false));
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_180152_w, 9999999, 1, false, false));
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, 9999999, 1, false, false));
					}
				}
			} else if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).NenSkillActivated) {
				// Deactivation also needs HatsuActivated, so a press while another skill holds
				// NenSkillActivated leaves everything untouched.
				if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).HatsuActivated) {
					{
						// Reverses the activation writes in the same order: Hatsu flag off,
						// message, regeneration back on, Nen-skill flag off.
						boolean _setval = false;
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.HatsuActivated = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Hatsu Disabled"), true);
					}
					{
						boolean _setval = true;
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.PlayerNenRegeneration = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = false;
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.NenSkillActivated = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					// HatsuType is read again after the flags change, and only the matching type's
					// effects are removed.
					if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).HatsuType
							.equals("\u00A7bLightning")) {
						// Also removes GodSpeedEffectPotionEffect.potion, which this procedure
						// never applies, so any instance of it on the entity is cleared too.
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195063_d(LightningEffectPotionEffect.potion);
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195063_d(GodSpeedEffectPotionEffect.potion);
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195063_d(Effects.field_180152_w);
					}
					if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).HatsuType
							.equals("\u00A74Flame")) {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195063_d(Effects.field_180152_w);
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195063_d(FireEffectPotionEffect.potion);
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195063_d(Effects.field_76426_n);
						// Only the Flame branch touches the player's abilities: it clears two
						// flags on field_71075_bZ and calls func_71016_p after each assignment.
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71075_bZ.field_75101_c = false;
							((PlayerEntity) entity).func_71016_p();
						}
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71075_bZ.field_75100_b = false;
							((PlayerEntity) entity).func_71016_p();
						}
					}
				}
			}
		}
	}
}
