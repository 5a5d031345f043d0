/*
 * Registers the "tabhxmc_tab" creative tab, iconed with HunterCardItem.block and without a search
 * bar; initElements builds it into the static field other code reads.
 */
package fr.ixladex.hunterxmc.itemgroup;

import fr.ixladex.hunterxmc.HunterxmcModElements;
import fr.ixladex.hunterxmc.item.HunterCardItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@HunterxmcModElements.ModElement.Tag
public class HXMCTabItemGroup extends HunterxmcModElements.ModElement {
	/**
	 * Null until initElements runs, so code placing items in this tab must read it afterwards.
	 */
	public static ItemGroup tab;
	public HXMCTabItemGroup(HunterxmcModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabhxmc_tab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// HunterCardItem.block is read only when the icon is requested, not when the tab
				// is created.
				return new ItemStack(HunterCardItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
