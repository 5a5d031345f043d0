/*
 * Cashes the cheque held in the main hand: its ChequeValue tag is added to PlayerMoney and a
 * rounded amount is shown to the player. The main-hand item is then replaced by
 * ItemStack.field_190927_a, and func_71053_j is called on the player last.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;

public class BankChequeCollectButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure BankChequeCollectButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		boolean itemDeleted = false;
		{
			// The new balance is the old PlayerMoney plus ChequeValue. For example, a balance of
			// 150 and a cheque of 49.6 give 199.6.
			double _setval = ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerMoney
					+ (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_196082_o().func_74769_h("ChequeValue"));
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerMoney = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The message rounds with Math.round, so 49.6 shows as "You receive 50 Jennis" while the
		// balance gets the exact 49.6.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
			((PlayerEntity) entity)
					.func_146105_b(new StringTextComponent("You receive "
							+ Math.round(
									(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
											.func_196082_o().func_74769_h("ChequeValue"))
							+ " Jennis"), true);
		// Crediting and the message both read the cheque from the main hand, so the hand may be
		// emptied only after them. Emptying it first would read the replacement stack instead of
		// the cheque.
		if (entity instanceof LivingEntity) {
			ItemStack _setstack = ItemStack.field_190927_a;
			_setstack.func_190920_e(1);
			((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_71053_j();
	}
}
