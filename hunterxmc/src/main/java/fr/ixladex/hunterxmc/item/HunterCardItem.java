/*
 * Defines a single-stack hunter card that, when used, copies two strings from its stack data into
 * the player's mod capability and opens the hunter card screen. The copy and the sync run on
 * whichever side handles the use. The screen opens only for a server-side player, through Forge's
 * NetworkHooks, and the player's block position is written into the extra data the container is
 * built from.
 */
package fr.ixladex.hunterxmc.item;

import fr.ixladex.hunterxmc.HunterxmcModElements;
import fr.ixladex.hunterxmc.HunterxmcModVariables;
import fr.ixladex.hunterxmc.gui.HunterCardGUIGui;
import fr.ixladex.hunterxmc.itemgroup.HXMCTabItemGroup;

import io.netty.buffer.Unpooled;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

@HunterxmcModElements.ModElement.Tag
public class HunterCardItem extends HunterxmcModElements.ModElement {
	/**
	 * Null until the supplier queued in initElements runs; afterwards it holds the registered card
	 * item.
	 */
	public static Item block;

	public HunterCardItem(HunterxmcModElements instance) {
		super(instance, 507);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> block = new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(HXMCTabItemGroup.tab).func_200917_a(1));
			setRegistryName("hunter_card");
		}

		/** Shows the card: its Pseudo and ID go to the fields the hunter card screen draws, then the screen opens. */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			// The strings are read from the stack inside the base result, which is the same stack
			// this method returns.
			ItemStack itemstack = ar.func_188398_b();
			// If the player has no such capability, ifPresent skips the block and the fields keep
			// their old values, but the screen below still opens.
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HunterCardOpeningPseudo = itemstack.func_196082_o().func_74779_i("Pseudo");
				capability.HunterCardOpeningID = itemstack.func_196082_o().func_74779_i("ID");
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof ServerPlayerEntity) {
				// The position is floored into whole blocks; a player at (10.7, 64.0, -3.2) gives
				// (10, 64, -4), and the same value goes into both the buffer and openGui.
				BlockPos _bpos = new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
				NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						return new StringTextComponent("HunterCardGUI");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						return new HunterCardGUIGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
					}
				}, _bpos);
			}
			return ar;
		}
	}
}
