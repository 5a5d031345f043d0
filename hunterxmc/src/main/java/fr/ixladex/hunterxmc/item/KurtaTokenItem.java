/*
 * Defines a stackable token item that runs KurtaTokenUseProcedure for the player who right-clicks
 * with it. The mod element queues a supplier that builds the item and stores it in a static field,
 * and the item's constructor sets its tokens tab and its registry name.
 */
package fr.ixladex.hunterxmc.item;

import fr.ixladex.hunterxmc.HunterxmcModElements;
import fr.ixladex.hunterxmc.itemgroup.HXMCTabTokensItemGroup;
import fr.ixladex.hunterxmc.procedures.KurtaTokenUseProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

@HunterxmcModElements.ModElement.Tag
public class KurtaTokenItem extends HunterxmcModElements.ModElement {
	/**
	 * Remains null until the supplier added in initElements is called.
	 */
	public static Item block;

	public KurtaTokenItem(HunterxmcModElements instance) {
		super(instance, 502);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> block = new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(HXMCTabTokensItemGroup.tab).func_200917_a(64));
			setRegistryName("kurta_token");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			{
				// The map carries only the player under "entity"; the base result is computed
				// before the procedure and is returned as it was.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				KurtaTokenUseProcedure.executeProcedure($_dependencies);
			}
			return ar;
		}
	}
}
