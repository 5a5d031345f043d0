// Stand-in for the host (Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraft.block;

import java.util.LinkedHashMap;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> implements IItemProvider {
	public static class Properties {
		public static Properties create() {
			return new Properties();
		}

		/**
		 * The material is ignored here; Minecraft keeps it in the Properties.
		 */
		public static Properties func_200945_a(net.minecraft.block.material.Material material) {
			return new Properties();
		}
	}

	private final List<Property<?>> properties;
	private final BlockState defaultState;
	public Item item;

	public Block(Properties properties) {
		this(properties, List.of());
	}

	protected Block(Properties properties, List<Property<?>> stateProperties) {
		this.properties = stateProperties;
		LinkedHashMap<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		// Each property starts null here; in Minecraft a state always holds one of the property's
		// allowed values.
		for (Property<?> p : stateProperties)
			values.put(p, null);
		this.defaultState = new BlockState(this, values);
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	public StateContainer<Block, BlockState> func_176194_O() {
		return new StateContainer<>(properties);
	}

	public Item func_199767_j() {
		return item;
	}

	/** Right-click on the block. */
	public net.minecraft.util.ActionResultType func_225533_a_(BlockState state, net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos,
			net.minecraft.entity.player.PlayerEntity player, net.minecraft.util.Hand hand, net.minecraft.util.math.BlockRayTraceResult hit) {
		return net.minecraft.util.ActionResultType.PASS;
	}

	public boolean hasTileEntity(BlockState state) {
		return false;
	}

	public net.minecraft.tileentity.TileEntity createTileEntity(BlockState state, net.minecraft.world.IBlockReader world) {
		return null;
	}
}
