/*
 * Defines the firia_npc creature entity type and its spawn egg, and attaches its renderer handler.
 * initElements hands both to the mod's element lists as suppliers for later registration.
 */
package fr.ixladex.hunterxmc.entity;

import fr.ixladex.hunterxmc.HunterxmcModElements;
import fr.ixladex.hunterxmc.entity.renderer.FiriaNPCRenderer;
import fr.ixladex.hunterxmc.itemgroup.HXMCTabNPCItemGroup;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.world.World;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@HunterxmcModElements.ModElement.Tag
public class FiriaNPCEntity extends HunterxmcModElements.ModElement {
	/**
	 * Built once, when the class loads, from CustomEntity::new in the CREATURE category. The spawn
	 * egg below refers to this same static instance.
	 */
	public static EntityType entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.func_206830_a("firia_npc").setRegistryName("firia_npc");

	public FiriaNPCEntity(HunterxmcModElements instance) {
		super(instance, 512);
		// The renderer's model handler goes on the mod event bus as soon as this element is
		// constructed.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FiriaNPCRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(HXMCTabNPCItemGroup.tab))
				.setRegistryName("firia_npc_spawn_egg"));
	}

	/**
	 * A plain CreatureEntity subclass that only passes its type and world up to CreatureEntity.
	 */
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
