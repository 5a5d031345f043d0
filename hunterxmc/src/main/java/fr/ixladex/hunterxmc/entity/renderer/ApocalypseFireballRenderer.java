/*
 * Client-only hook that, on ModelRegistryEvent, binds the entity type held in
 * ApocalypseFireballItem.arrow to a SpriteRenderer, so the projectile is drawn as a flat item
 * sprite. The nested handler must be subscribed to the event bus as an instance for this to run.
 */
package fr.ixladex.hunterxmc.entity.renderer;

import fr.ixladex.hunterxmc.item.ApocalypseFireballItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class ApocalypseFireballRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory, called with the render manager when that manager is ready,
			// so a renderer is created per manager and not here.
			RenderingRegistry.registerEntityRenderingHandler(ApocalypseFireballItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
