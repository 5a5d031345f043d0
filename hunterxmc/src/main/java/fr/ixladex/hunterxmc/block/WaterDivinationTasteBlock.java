/*
 * Registers the water_divination_taste block and its inventory item, and passes each use of the
 * block to WaterDivinationTasteOnBlockRightClickedProcedure. The block supplier stores CustomBlock
 * in the static field that the item supplier reads next. Unlike the water_divination block, this
 * one has no tile entity.
 */
package fr.ixladex.hunterxmc.block;

import fr.ixladex.hunterxmc.HunterxmcModElements;
import fr.ixladex.hunterxmc.itemgroup.HXMCTabBlocksItemGroup;
import fr.ixladex.hunterxmc.procedures.WaterDivinationTasteOnBlockRightClickedProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

@HunterxmcModElements.ModElement.Tag
public class WaterDivinationTasteBlock extends HunterxmcModElements.ModElement {
	public static Block block;

	public WaterDivinationTasteBlock(HunterxmcModElements instance) {
		super(instance, 515);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> block = new CustomBlock());
		// Must run after the block supplier, because block is null until then and getRegistryName
		// would throw.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(HXMCTabBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e));
			setRegistryName("water_divination_taste");
		}

		@Override
		public ActionResultType func_225533_a_(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			// The parent's result is ignored; the method always reports SUCCESS.
			super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
			{
				// Only the acting entity is passed, under the key "entity"; no position or world
				// reaches the procedure.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				WaterDivinationTasteOnBlockRightClickedProcedure.executeProcedure($_dependencies);
			}
			return ActionResultType.SUCCESS;
		}
	}
}
