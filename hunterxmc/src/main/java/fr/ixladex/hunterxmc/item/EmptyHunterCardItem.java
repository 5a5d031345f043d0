/*
 * Adds a stackable card item whose right-click and crafting events each run a mod procedure for
 * the player involved. initElements queues the item for registration through a supplier. Both
 * overrides keep the base behaviour and then pass the player under "entity".
 */
package fr.ixladex.hunterxmc.item;

import fr.ixladex.hunterxmc.HunterxmcModElements;
import fr.ixladex.hunterxmc.itemgroup.HXMCTabItemGroup;
import fr.ixladex.hunterxmc.procedures.EmptyHunterCardItemIsCraftedsmeltedProcedure;
import fr.ixladex.hunterxmc.procedures.EmptyHunterCardUseProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

@HunterxmcModElements.ModElement.Tag
public class EmptyHunterCardItem extends HunterxmcModElements.ModElement {
	public static Item block;

	public EmptyHunterCardItem(HunterxmcModElements instance) {
		super(instance, 505);
	}

	@Override
	public void initElements() {
		// block is set when the supplier runs and stays null until then.
		elements.items.add(() -> block = new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Stacks up to 64.
			super(new Item.Properties().func_200916_a(HXMCTabItemGroup.tab).func_200917_a(64));
			setRegistryName("empty_hunter_card");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The base result is kept and returned unchanged, so the procedure adds to right-click
			// behaviour rather than replacing it.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// There is no side check, so this runs on whichever side calls the method.
				EmptyHunterCardUseProcedure.executeProcedure($_dependencies);
			}
			return ar;
		}

		@Override
		public void func_77622_d(ItemStack itemstack, World world, PlayerEntity entity) {
			// Called after crafting or smelting; the base call runs before the procedure.
			super.func_77622_d(itemstack, world, entity);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				EmptyHunterCardItemIsCraftedsmeltedProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
