// Stand-in for the host (Minecraft 1.16.5 and Forge 36), written from the mod's callers; not the real code.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
	private static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new HashMap<>();

	public static <T extends Entity> void registerEntityRenderingHandler(EntityType<T> type, IRenderFactory<? super T> factory) {
		// Builds the renderer at once, where Forge keeps the factory and calls it later.
		RENDERERS.put(type, factory.createRenderFor(EntityRendererManager.INSTANCE));
	}

	@SuppressWarnings("unchecked")
	public static <T extends Entity> EntityRenderer<T> rendererFor(EntityType<?> type) {
		return (EntityRenderer<T>) RENDERERS.get(type);
	}
}
