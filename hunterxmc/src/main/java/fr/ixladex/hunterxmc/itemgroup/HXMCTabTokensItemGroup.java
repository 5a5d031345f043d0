/*
 * Registers the "tabhxmc_tab_tokens" creative tab, iconed with StarItem.block and without a search
 * bar; initElements fills the static field other code reads.
 */
package fr.ixladex.hunterxmc.itemgroup;

import fr.ixladex.hunterxmc.HunterxmcModElements;
import fr.ixladex.hunterxmc.item.StarItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@HunterxmcModElements.ModElement.Tag
public class HXMCTabTokensItemGroup extends HunterxmcModElements.ModElement {
	/**
	 * Holds null until initElements assigns it.
	 */
	public static ItemGroup tab;
	public HXMCTabTokensItemGroup(HunterxmcModElements instance) {
		super(instance, 382);
	}

	@Override
	public void initElements() {
			tab = new ItemGroup("tabhxmc_tab_tokens") {
				@OnlyIn(Dist.CLIENT)
				@Override
				public ItemStack func_78016_d() {
					// StarItem.block is read only when the icon is requested, not when the tab is
					// created.
					return new ItemStack(StarItem.block);
				}

				@OnlyIn(Dist.CLIENT)
				public boolean hasSearchBar() {
					return false;
				}
			};
	}
}
