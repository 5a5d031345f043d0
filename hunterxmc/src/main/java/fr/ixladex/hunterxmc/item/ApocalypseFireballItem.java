/*
 * Adds a held item that fires a projectile, together with that projectile's entity type. The
 * constructor hooks the renderer's model handler on the mod bus, and initElements queues the item
 * and the entity type for registration. Using the item starts a use; on a server-side use tick the
 * item calls shoot, which spawns an ArrowCustomEntity moving along the player's look vector.
 */
package fr.ixladex.hunterxmc.item;

import fr.ixladex.hunterxmc.HunterxmcModElements;
import fr.ixladex.hunterxmc.entity.renderer.ApocalypseFireballRenderer;
import fr.ixladex.hunterxmc.itemgroup.HXMCTabItemGroup;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@HunterxmcModElements.ModElement.Tag
public class ApocalypseFireballItem extends HunterxmcModElements.ModElement {
	public static Item block;
	/**
	 * Built once when the class loads, with the ID "entitybulletapocalypse_fireball"; it is both
	 * registered and used by shoot for every projectile.
	 */
	public static final EntityType arrow = EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.func_206830_a("entitybulletapocalypse_fireball").setRegistryName("entitybulletapocalypse_fireball");

	public ApocalypseFireballItem(HunterxmcModElements instance) {
		super(instance, 511);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ApocalypseFireballRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The suppliers run when the lists are consumed, so block stays null until the item is
		// created there.
		elements.items.add(() -> block = new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Stack size 1.
			super(new Item.Properties().func_200916_a(HXMCTabItemGroup.tab).func_200917_a(1));
			setRegistryName("apocalypse_fireball");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only starts the use here; the projectile is fired from onUsingTick.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Use duration of 72000 ticks, one hour at 20 ticks per second.
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Only a ServerPlayerEntity on the server fires; any other living entity using the
			// item fires nothing.
			if (!world.func_201670_d() && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Power 1f becomes speed 2f inside shoot.
				shoot(world, entity, 1f);
				entity.func_184602_cy();
			}
		}
	}

	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			// Shows the projectile as this item's stack, so block must already be set.
			return new ItemStack(block);
		}

		@Override
		protected ItemStack func_184550_j() {
			// The projectile's item form is the empty stack.
			return ItemStack.field_190927_a;
		}
	}

	/**
	 * Aims along the entity's look vector, read three times for x, y and z. The speed is power *
	 * 2, so the item's 1f gives 2f, and the last argument is 0.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, float power) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		// Adds the projectile to the world and returns it so callers can change it further.
		world.func_217376_c(entityarrow);
		return entityarrow;
	}
}
