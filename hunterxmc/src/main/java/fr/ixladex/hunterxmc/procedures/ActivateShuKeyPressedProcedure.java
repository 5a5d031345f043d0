/*
 * Toggles the Shu skill for the entity in the dependency map, using the same capability flags as
 * the Hatsu procedure. With Shu unlocked and no Nen skill active, a press applies the Shu effect,
 * sets the Shu and Nen-skill flags and stops Nen regeneration; a press while Shu is the active
 * skill undoes each step. Any other state leaves the entity unchanged.
 */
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

public class ActivateShuKeyPressedProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null or missing entity ends the call; the warning is logged only when the key itself
		// is absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure ActivateShuKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).ShuUnlocked) {
			if (!(entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HunterxmcModVariables.PlayerVariables())).NenSkillActivated) {
				// Activation needs both NenSkillActivated and ShuActivated false, so a
				// NenSkillActivated set by another skill such as Hatsu blocks it.
				if (!(entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).ShuActivated) {
					// The effect is applied before any flag is written and lasts 9999999 ticks,
					// with the ambient and particle flags off.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(ShuPotionEffect.potion, 9999999, 0, false, false));
					{
						boolean _setval = true;
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ShuActivated = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					// Sent only when the world is not the client side, with false as the second
					// argument where the Hatsu procedure passes true.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Shu Activated"), false);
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
				}
			} else if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).NenSkillActivated) {
				// Deactivation needs ShuActivated as well, so while Hatsu holds NenSkillActivated
				// this press does nothing.
				if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).ShuActivated) {
					// Unlike activation, the effect is removed first and NenSkillActivated is
					// cleared before ShuActivated; each write syncs separately.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195063_d(ShuPotionEffect.potion);
					{
						boolean _setval = false;
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.NenSkillActivated = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = false;
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ShuActivated = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Shu Desactivated"), false);
					}
					{
						// Regeneration is turned back on last, after the message.
						boolean _setval = true;
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.PlayerNenRegeneration = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
		}
	}
}
