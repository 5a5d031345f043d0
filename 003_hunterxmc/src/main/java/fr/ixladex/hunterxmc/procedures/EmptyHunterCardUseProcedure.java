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

/**
 * Makes the entity a Hunter once: sets the job, gives a Hunter card, tags the card with a name and
 * ID, then sets the flag.
 */
public class EmptyHunterCardUseProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure EmptyHunterCardUse!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		String ID = "";
		if (!(entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).PlayerIsHunter) {
			{
				String _setval = "Hunter";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerJob = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity) {
				// The new single card replaces whatever is in the main hand, including the card
				// being used.
				ItemStack _cardstack = new ItemStack(HunterCardItem.block);
				_cardstack.func_190920_e((int) (1));
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _cardstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			// For a LivingEntity, tags are written to the stack read back from the main hand, so
			// they land on the card just placed.
			ItemStack _setstack = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
			_setstack.func_196082_o().func_74778_a(("Pseudo"), (entity.func_145748_c_().getString()));
			// The ID is five random two-digit groups joined by hyphens, for example
			// "07-93-12-55-40". Nothing checks it against other IDs.
			ID = ID + "" + new Random().nextInt(10);
			ID = ID + "" + new Random().nextInt(10);
			ID = ID + "" + "-";
			ID = ID + "" + new Random().nextInt(10);
			ID = ID + "" + new Random().nextInt(10);
			ID = ID + "" + "-";
			ID = ID + "" + new Random().nextInt(10);
			ID = ID + "" + new Random().nextInt(10);
			ID = ID + "" + "-";
			ID = ID + "" + new Random().nextInt(10);
			ID = ID + "" + new Random().nextInt(10);
			ID = ID + "" + "-";
			ID = ID + "" + new Random().nextInt(10);
			ID = ID + "" + new Random().nextInt(10);
			_setstack = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
			_setstack.func_196082_o().func_74778_a(("ID"), (ID));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You are now a Hunter")), (false));
			}
			{
				// PlayerIsHunter is set last, so a second use only gets the "already a Hunter"
				// message.
				boolean _setval = (boolean) true;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerIsHunter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You are already a Hunter")), (false));
			}
		}
	}
}
