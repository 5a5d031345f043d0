// Stand-in for the host (Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;

/** An entity drawn as the sprite of an item. */
public interface IRendersAsItem {
	ItemStack func_184543_l();
}
