/*
 * Defines a stackable item whose inventory tick passes the holding entity to
 * PlayerXPItemInInventoryTickProcedure. The mod element queues a supplier that builds the item and
 * stores it in a static field, and the item goes in the general mod tab.
 */
package fr.ixladex.hunterxmc.item;

import fr.ixladex.hunterxmc.HunterxmcModElements;
import fr.ixladex.hunterxmc.itemgroup.HXMCTabItemGroup;
import fr.ixladex.hunterxmc.procedures.PlayerXPItemInInventoryTickProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

@HunterxmcModElements.ModElement.Tag
public class PlayerXPItem extends HunterxmcModElements.ModElement {
	/**
	 * Null until initElements' supplier runs.
	 */
	public static Item block;

	public PlayerXPItem(HunterxmcModElements instance) {
		super(instance, 506);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> block = new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(HXMCTabItemGroup.tab).func_200917_a(64));
			setRegistryName("player_xp");
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
			// The base tick runs first; then the procedure runs on every tick, whichever slot
			// holds the stack and whether or not it is selected, with only "entity" in its map, so
			// it must cope with holders that are not players.
			super.func_77663_a(itemstack, world, entity, slot, selected);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				PlayerXPItemInInventoryTickProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
