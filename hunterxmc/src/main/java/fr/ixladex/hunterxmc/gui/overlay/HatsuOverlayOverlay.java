/*
 * Draws the Hatsu hotbar on the in-game HUD after the helmet overlay pass, using the same
 * single-handler pattern as the focus bar. When the activation procedure accepts the current
 * player, up to four hotbar images and then up to four ability images are drawn, each only when
 * its own procedure returns true. All eight share one anchor and one size, so they stack into one
 * picture, later ones painted over earlier ones.
 */
package fr.ixladex.hunterxmc.gui.overlay;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import fr.ixladex.hunterxmc.procedures.FlashSyncUnlockedConditionProcedure;
import fr.ixladex.hunterxmc.procedures.GodSpeedUnlockedConditionProcedure;
import fr.ixladex.hunterxmc.procedures.HatsuActivatedConditionProcedure;
import fr.ixladex.hunterxmc.procedures.HatsuHotbar1Procedure;
import fr.ixladex.hunterxmc.procedures.HatsuHotbar2Procedure;
import fr.ixladex.hunterxmc.procedures.HatsuHotbar3Procedure;
import fr.ixladex.hunterxmc.procedures.HatsuHotbar4Procedure;
import fr.ixladex.hunterxmc.procedures.LightningStrikeUnlockedConditionProcedure;
import fr.ixladex.hunterxmc.procedures.ThunderboltProtectionUnlockedConditionProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HatsuOverlayOverlay {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGameOverlayEvent.Post event) {
		if (event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
			// Anchored with its own offsets (23 and 180) from the same two window values, so this
			// image sits at a different spot than the focus bar.
			int posX = event.getWindow().func_198107_o() - 23;
			int posY = event.getWindow().func_198087_p() - 180;
			World world = null;
			double x = 0;
			double y = 0;
			double z = 0;
			// May be null when there is no client player; the coordinates then stay zero.
			PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
			if (entity != null) {
				world = entity.field_70170_p;
				x = entity.func_226277_ct_();
				y = entity.func_226278_cu_();
				z = entity.func_226281_cx_();
			}
			// Same state setup as the focus bar: depth off, alpha-based colour blending, white
			// tint and alpha test off, so transparent areas of each layer reveal the layers
			// beneath.
			RenderSystem.disableDepthTest();
			RenderSystem.depthMask(false);
			RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
			RenderSystem.color4f(1, 1, 1, 1);
			RenderSystem.disableAlphaTest();
			// If this procedure reports Hatsu as not active, none of the eight layers is drawn;
			// the state reset below runs either way.
			if (HatsuActivatedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				// The four hotbar checks are independent ifs, so more than one hotbar image can be
				// drawn in a frame.
				if (HatsuHotbar1Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/hatsuhotbar1.png"));
					// This draw variant takes fewer arguments than the focus bar's; every call in
					// this block passes the same 24 and 90 values, so all images cover the same
					// area.
					IngameGui.func_238463_a_(event.getMatrixStack(), posX, posY, 0, 0, 24, 90, 24, 90);
				}
				if (HatsuHotbar2Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/hatsuhotbar2.png"));
					IngameGui.func_238463_a_(event.getMatrixStack(), posX, posY, 0, 0, 24, 90, 24, 90);
				}
				if (HatsuHotbar3Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/hatsuhotbar3.png"));
					IngameGui.func_238463_a_(event.getMatrixStack(), posX, posY, 0, 0, 24, 90, 24, 90);
				}
				if (HatsuHotbar4Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/hatsuhotbar4.png"));
					IngameGui.func_238463_a_(event.getMatrixStack(), posX, posY, 0, 0, 24, 90, 24, 90);
				}
				// The ability images come after the hotbar ones, so an unlocked ability's picture
				// is painted over whichever hotbar image was drawn.
				if (LightningStrikeUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/lightning_strike.png"));
					IngameGui.func_238463_a_(event.getMatrixStack(), posX, posY, 0, 0, 24, 90, 24, 90);
				}
				if (ThunderboltProtectionUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/thunderbolt_protection.png"));
					IngameGui.func_238463_a_(event.getMatrixStack(), posX, posY, 0, 0, 24, 90, 24, 90);
				}
				if (FlashSyncUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/flashsync_hatsu.png"));
					IngameGui.func_238463_a_(event.getMatrixStack(), posX, posY, 0, 0, 24, 90, 24, 90);
				}
				if (GodSpeedUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/godspeed_hatsu.png"));
					IngameGui.func_238463_a_(event.getMatrixStack(), posX, posY, 0, 0, 24, 90, 24, 90);
				}
			}
			// Restores depth and alpha testing and the tint so the HUD rendering that follows is
			// unaffected.
			RenderSystem.depthMask(true);
			RenderSystem.enableDepthTest();
			RenderSystem.enableAlphaTest();
			RenderSystem.color4f(1, 1, 1, 1);
		}
	}
}
