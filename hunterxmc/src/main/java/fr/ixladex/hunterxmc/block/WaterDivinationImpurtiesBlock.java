/*
 * Registers the water_divination_impurties block with its inventory item; the block adds no
 * behaviour beyond its properties and registry name.
 */
package fr.ixladex.hunterxmc.block;

import fr.ixladex.hunterxmc.HunterxmcModElements;
import fr.ixladex.hunterxmc.itemgroup.HXMCTabBlocksItemGroup;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;

@HunterxmcModElements.ModElement.Tag
public class WaterDivinationImpurtiesBlock extends HunterxmcModElements.ModElement {
	public static Block block;

	public WaterDivinationImpurtiesBlock(HunterxmcModElements instance) {
		super(instance, 516);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> block = new CustomBlock());
		// Reads the static block, so this supplier must run after the one above or it throws; the
		// item reuses the block's registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(HXMCTabBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e));
			setRegistryName("water_divination_impurties");
		}
	}
}
