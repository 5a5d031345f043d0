/*
 * Registers, on the client, a humanoid renderer for FiriaNPCEntity.entity when ModelRegistryEvent
 * fires. The renderer uses a biped model with a 0.5 shadow size and one fixed skin texture. It
 * gains an armor layer so equipped armor is drawn over the body.
 */
package fr.ixladex.hunterxmc.entity.renderer;

import fr.ixladex.hunterxmc.entity.FiriaNPCEntity;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class FiriaNPCRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory runs once per render manager and returns a fresh anonymous BipedRenderer
			// subclass each time.
			RenderingRegistry.registerEntityRenderingHandler(FiriaNPCEntity.entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0),
						0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("hunterxmc:textures/firiaskin.png");
					}
				};
				// BipedArmorLayer takes an inner model with size 0.5 and an outer one with size 1,
				// so the two armor shells sit slightly outside the body model built with 0.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1)));
				return customRender;
			});
		}
	}
}
