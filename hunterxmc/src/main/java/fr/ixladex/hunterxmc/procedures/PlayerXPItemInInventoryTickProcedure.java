/*
 * Grants a random 0 to 100 XP to the entity's PlayerVariables capability on each call, after
 * passing the player's inventory a predicate that matches PlayerXPItem.block along with a count of
 * 1. When XP already stood at or above PlayerXPCap before the gain, the call levels up instead:
 * the cap grows by 20 percent, XP restarts at the gain, and PlayerPoint and PlayerLevel each rise
 * by one. Each field write syncs on its own.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;
import fr.ixladex.hunterxmc.item.PlayerXPItem;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;

public class PlayerXPItemInInventoryTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure PlayerXPItemInInventoryTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double xpGived = 0;
		if (entity instanceof PlayerEntity) {
			ItemStack _stktoremove = new ItemStack(PlayerXPItem.block);
			((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(),
					1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
		}
		// nextInt(101) excludes its bound, so the gain is a whole number from 0 to 100, and
		// Math.round below only drops the .0.
		xpGived = new Random().nextInt(100 - 0 + 1);
		// The message goes only to a PlayerEntity, and only when field_70170_p.func_201670_d() is
		// false, but the XP change below runs either way.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
			((PlayerEntity) entity)
					.func_146105_b(new StringTextComponent(
							("You gain " + Math.round(xpGived) + "" + " xp")), true);
		// The test uses the XP from before this gain: with cap 100, XP 95 and a gain of 10, the
		// else branch sets XP to 105, and only the next call levels up.
		if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerXP >= (entity
						.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerXPCap)) {
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// The cap grows by 20 percent per level, for example 100 to 120 to 144, with no
				// rounding.
				capability.PlayerXPCap = ((entity
						.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerXPCap * 1.2);
				capability.syncPlayerVariables(entity);
			});
			// The reset must come before the add below, so the new level starts at exactly
			// xpGived. Any XP above the old cap is dropped.
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerXP = 0.0;
				capability.syncPlayerVariables(entity);
			});
			// This is read after the reset, so while the capability is present it equals 0 +
			// xpGived.
			double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerXP + xpGived;
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerXP = _setval;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerPoint = ((entity
						.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerPoint + 1);
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerLevel = ((entity
						.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerLevel + 1);
				capability.syncPlayerVariables(entity);
			});
		} else if (!(((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerXP >= (entity
						.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerXPCap))) {
			double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerXP + xpGived;
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerXP = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
