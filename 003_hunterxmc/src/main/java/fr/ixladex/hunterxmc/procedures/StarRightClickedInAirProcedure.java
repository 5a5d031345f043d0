package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;

/**
 * For a hunter with fewer than three stars, removes one matching item and adds a star. Otherwise
 * it only sends a message saying why nothing happened.
 */
public class StarRightClickedInAirProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure StarRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerIsHunter == true)) {
			// Only a value of exactly 3 counts as full here.
			if (!((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerStar == 3)) {
				if (entity instanceof PlayerEntity) {
					// The stack is captured before removal so the predicate can compare items
					// against it. The empty-stack branch cannot be reached, because of the
					// PlayerEntity check above.
					ItemStack _stktoremove = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				{
					// The star is added even when the entity is not a PlayerEntity and no item was
					// removed.
					double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerStar + 1;
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).PlayerStar = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You received a Star"), (false));
				}
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You have already 3 Stars"), (false));
				}
			}
		} else {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You are not a Hunter"), (false));
			}
		}
	}
}
