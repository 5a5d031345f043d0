/*
 * Registers the "tabhxmc_tab_npc" creative tab, with a vanilla item as its icon and no search bar,
 * stored in a static field once initElements runs.
 */
package fr.ixladex.hunterxmc.itemgroup;

import fr.ixladex.hunterxmc.HunterxmcModElements;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@HunterxmcModElements.ModElement.Tag
public class HXMCTabNPCItemGroup extends HunterxmcModElements.ModElement {
	/**
	 * Null before initElements; anything placing items in this tab must read it afterwards.
	 */
	public static ItemGroup tab;
	public HXMCTabNPCItemGroup(HunterxmcModElements instance) {
		super(instance, 208);
	}

	@Override
	public void initElements() {
			tab = new ItemGroup("tabhxmc_tab_npc") {
				@OnlyIn(Dist.CLIENT)
				@Override
				public ItemStack func_78016_d() {
					return new ItemStack(Items.field_196109_cE);
				}

				@OnlyIn(Dist.CLIENT)
				public boolean hasSearchBar() {
					// Returning false leaves the tab without a search field.
					return false;
				}
			};
	}
}
