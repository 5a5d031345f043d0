/*
 * Toggles flight for an entity whose capability shows flame flight unlocked and hatsu activated.
 * When flyactivated is already true, flight is turned off at no cost. Otherwise, with at least 20
 * CurrentNen, it charges 20 Nen, sets both player ability flags and marks flyactivated. Each
 * capability write is followed by syncPlayerVariables, and status messages are sent only when
 * func_201670_d() is false for the entity's world.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class FlameFlightAbilityProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing value ends the procedure, but the warning is logged only when the key is
		// absent, so a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure FlameFlightAbility!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double zt = 0;
		double xt = 0;
		boolean negativex = false;
		boolean negativez = false;
		Entity fireball = null;
		// Reads use orElse with a fresh PlayerVariables, so an entity without the capability sees
		// defaults, while the ifPresent writes below do nothing for it.
		if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).FlameAbilityFlameFlightUnlocked) && ((entity
						.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).HatsuActivated)) {
			// flyactivated picks the direction of the toggle: true turns flight off, false tries
			// to turn it on.
			if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HunterxmcModVariables.PlayerVariables())).flyactivated)) {
				{
					boolean _setval = false;
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.flyactivated = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Both ability flags are cleared, with func_71016_p called after each change; a
				// non-player entity only has its capability flag reset.
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71075_bZ.field_75101_c = false;
					((PlayerEntity) entity).func_71016_p();
				}
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71075_bZ.field_75100_b = false;
					((PlayerEntity) entity).func_71016_p();
				}
				if (entity instanceof PlayerEntity) {
					if (!entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Fly Desactivated"), false);
					}
				}
			} else {
				// Below 20 Nen nothing changes and no message is sent; for example 25 Nen leaves 5
				// after activation, while 19 leaves flight off.
				if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).CurrentNen >= 20)) {
					{
						double _setval = ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HunterxmcModVariables.PlayerVariables())).CurrentNen) - (20);
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CurrentNen = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71075_bZ.field_75101_c = true;
						((PlayerEntity) entity).func_71016_p();
					}
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71075_bZ.field_75100_b = true;
						((PlayerEntity) entity).func_71016_p();
					}
					{
						boolean _setval = true;
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.flyactivated = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof PlayerEntity) {
						if (!entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("Fly Activated"), false);
						}
					}
				}
			}
		}
	}
}
