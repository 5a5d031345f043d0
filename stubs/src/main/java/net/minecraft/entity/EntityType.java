// Stand-in for the host (Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraft.entity;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

@SuppressWarnings("rawtypes")
public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;
		private final EntityClassification classification;

		private Builder(IFactory<T> factory, EntityClassification classification) {
			this.factory = factory;
			this.classification = classification;
		}

		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<>(factory, classification);
		}

		/**
		 * The id is ignored here; Minecraft uses it to look up a data-fixer type.
		 */
		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(factory, classification);
		}
	}

	public static final EntityType<LightningBoltEntity> field_200728_aG = new EntityType<>(LightningBoltEntity::new, EntityClassification.MISC);
	static {
		field_200728_aG.setRegistryName("minecraft:lightning_bolt");
	}
	private final IFactory<T> factory;
	private final EntityClassification classification;

	public EntityType(IFactory<T> factory, EntityClassification classification) {
		this.factory = factory;
		this.classification = classification;
	}

	public T func_200721_a(World world) {
		return factory.create(this, world);
	}

	public String toString() {
		return String.valueOf(getRegistryName());
	}
}
