// Stand-in for the host (Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraft.item;

import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
	public static class Properties {
		ItemGroup group;

		public Properties func_200916_a(ItemGroup group) {
			this.group = group;
			return this;
		}

		/** The stand-in does not cap stack sizes. */
		public Properties func_200917_a(int maxStackSize) {
			return this;
		}
	}

	private final ItemGroup group;

	public Item(Properties properties) {
		this.group = properties.group;
	}

	public Item func_199767_j() {
		return this;
	}

	public ItemGroup func_77640_w() {
		return group;
	}

	/** Right-click in the air; answers the stack left in the hand. */
	public net.minecraft.util.ActionResult<ItemStack> func_77659_a(net.minecraft.world.World world, net.minecraft.entity.player.PlayerEntity player, net.minecraft.util.Hand hand) {
		return net.minecraft.util.ActionResult.func_226250_c_(player.func_184614_ca());
	}

	/** The crafted stack is taken out of the result slot. */
	public void func_77622_d(ItemStack stack, net.minecraft.world.World world, net.minecraft.entity.player.PlayerEntity player) {
	}

	/** Each tick, for every stack of this item in an inventory. */
	public void func_77663_a(ItemStack stack, net.minecraft.world.World world, net.minecraft.entity.Entity entity, int slot, boolean selected) {
	}

	/** How many ticks the item can be held in use. */
	public int func_77626_a(ItemStack stack) {
		return 0;
	}

	/** Each tick while the item is in use. */
	public void onUsingTick(ItemStack stack, net.minecraft.entity.LivingEntity entity, int count) {
	}

	public String toString() {
		return String.valueOf(getRegistryName());
	}
}
