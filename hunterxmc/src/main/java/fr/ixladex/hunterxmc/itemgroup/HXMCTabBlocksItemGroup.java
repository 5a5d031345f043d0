/*
 * Registers a creative inventory tab for the mod's blocks as a mod element, building the ItemGroup
 * only when initElements runs and publishing it through the static tab field.
 */
package fr.ixladex.hunterxmc.itemgroup;

import fr.ixladex.hunterxmc.HunterxmcModElements;
import fr.ixladex.hunterxmc.block.WaterDivinationNormalBlock;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@HunterxmcModElements.ModElement.Tag
public class HXMCTabBlocksItemGroup extends HunterxmcModElements.ModElement {
	/**
	 * Null until initElements runs, so anything that reads it must do so after element
	 * initialisation.
	 */
	public static ItemGroup tab;

	public HXMCTabBlocksItemGroup(HunterxmcModElements instance) {
		super(instance, 484);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabhxmc_tab_blocks") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(WaterDivinationNormalBlock.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
