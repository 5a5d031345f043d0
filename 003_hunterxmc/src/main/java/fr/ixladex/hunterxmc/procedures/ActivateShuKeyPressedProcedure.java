package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;
import fr.ixladex.hunterxmc.potion.ShuPotionEffect;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.StringTextComponent;

/**
 * Toggles Shu on a key press when ShuUnlocked is set. It shares NenSkillActivated with Hatsu, so
 * it cannot start while Hatsu holds that flag.
 */
public class ActivateShuKeyPressedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but null returns without the warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure ActivateShuKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).ShuUnlocked == true))) {
			if ((((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).NenSkillActivated == false))) {
				// With ShuActivated already true while NenSkillActivated is false, the press does
				// nothing.
				if ((((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).ShuActivated == true))) {
				} else {
					// 9999999 ticks is about 138.9 hours at 20 ticks per second, so the effect
					// stays until the off branch removes it.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(ShuPotionEffect.potion, (int) 9999999, (int) 0, (false), (false)));
					{
						boolean _value = true;
						// Every write syncs on its own, and all writes are skipped if the
						// capability is absent.
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((HunterxmcModVariables.PlayerVariables) capability).ShuActivated = _value;
							((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Shu Activated"), (false));
					}
					{
						boolean _value = false;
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
				}
			} else if ((((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).NenSkillActivated == true)
					&& ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).ShuActivated == true))) {
				// Reached only when both flags are true, so a press while Hatsu holds the Nen flag
				// is ignored.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d((ShuPotionEffect.potion));
				{
					boolean _value = false;
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).NenSkillActivated = _value;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				{
					boolean _value = false;
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).ShuActivated = _value;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Shu Desactivated"), (false));
				}
				{
					// Regeneration is restored last, after the effect and both flags are cleared.
					boolean _value = true;
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).PlayerNenRegeneration = _value;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
