/*
 * Turns the use of an empty hunter card into a personalised hunter card. It sets the player's job
 * to Hunter and replaces the main hand with one HunterCardItem. It then writes Pseudo, ID,
 * OriginalName and a card number into that card's tag and raises NumberHunterCardCreated by one.
 * PlayerIsHunter decides which chat message is sent and is set on first use. Every tag write
 * fetches the main-hand stack again, so the writes land on the new card only because it is placed
 * first.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;
import fr.ixladex.hunterxmc.item.HunterCardItem;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;

public class EmptyHunterCardUseProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure EmptyHunterCardUse!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		String id = "";
		{
			// PlayerJob is set to Hunter on every use, including when the player is already a
			// hunter.
			String _setval = "Hunter";
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerJob = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The card must be in the main hand before the tag writes below, because each of them
		// fetches the main-hand stack afresh.
		if (entity instanceof LivingEntity) {
			ItemStack _setstack = new ItemStack(HunterCardItem.block);
			_setstack.func_190920_e(1);
			((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
				.func_74778_a("Pseudo", (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerDisplayName);
		// The ID is five pairs of random digits joined by hyphens, for example 07-42-19-88-03, so
		// it is always 14 characters. Each digit comes from a fresh Random, and because the ID is
		// built as text, leading zeros are kept.
		id = id + ("" + new Random().nextInt(10));
		id = id + ("" + new Random().nextInt(10));
		id = id + ("-");
		id = id + ("" + new Random().nextInt(10));
		id = id + ("" + new Random().nextInt(10));
		id = id + ("-");
		id = id + ("" + new Random().nextInt(10));
		id = id + ("" + new Random().nextInt(10));
		id = id + ("-");
		id = id + ("" + new Random().nextInt(10));
		id = id + ("" + new Random().nextInt(10));
		id = id + ("-");
		id = id + ("" + new Random().nextInt(10));
		id = id + ("" + new Random().nextInt(10));
		(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
				.func_74778_a("ID", id);
		(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
				.func_74778_a("OriginalName", (entity.func_145748_c_().getString()));
		(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
				.func_74780_a("PlayerNumberHunterCard",
						(entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HunterxmcModVariables.PlayerVariables())).NumberHunterCardCreated + 1);
		{
			// The card number and the new counter are both the old count plus one. For example,
			// with 2 cards made before, the card stores 3 and the counter becomes 3.
			double _setval = ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HunterxmcModVariables.PlayerVariables())).NumberHunterCardCreated + 1);
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.NumberHunterCardCreated = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// PlayerIsHunter affects only the message and is set once. The card, ID and counter are
		// produced on every use either way.
		if (!(entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerIsHunter) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You are now a Hunter"), false);
			{
				boolean _setval = true;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerIsHunter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You are already a Hunter"), false);
		}
	}
}
