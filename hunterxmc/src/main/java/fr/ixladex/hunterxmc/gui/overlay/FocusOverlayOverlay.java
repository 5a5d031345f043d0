/*
 * Draws a stack of focus-bar images on the in-game HUD each frame, after the helmet overlay pass.
 * A single static handler computes one anchor point from the window and sets render state. If the
 * Nen display procedure accepts the current player, it then draws a background image followed by
 * up to sixteen bar images at that same point. Each bar layer is decided by its own procedure,
 * checked in order one to sixteen, so any combination may be drawn and higher-numbered layers
 * cover lower ones. Render state is restored at the end whether or not anything was drawn.
 */
package fr.ixladex.hunterxmc.gui.overlay;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import fr.ixladex.hunterxmc.procedures.FocusBarCondition10Procedure;
import fr.ixladex.hunterxmc.procedures.FocusBarCondition11Procedure;
import fr.ixladex.hunterxmc.procedures.FocusBarCondition12Procedure;
import fr.ixladex.hunterxmc.procedures.FocusBarCondition13Procedure;
import fr.ixladex.hunterxmc.procedures.FocusBarCondition14Procedure;
import fr.ixladex.hunterxmc.procedures.FocusBarCondition15Procedure;
import fr.ixladex.hunterxmc.procedures.FocusBarCondition16Procedure;
import fr.ixladex.hunterxmc.procedures.FocusBarCondition1Procedure;
import fr.ixladex.hunterxmc.procedures.FocusBarCondition2Procedure;
import fr.ixladex.hunterxmc.procedures.FocusBarCondition3Procedure;
import fr.ixladex.hunterxmc.procedures.FocusBarCondition4Procedure;
import fr.ixladex.hunterxmc.procedures.FocusBarCondition5Procedure;
import fr.ixladex.hunterxmc.procedures.FocusBarCondition6Procedure;
import fr.ixladex.hunterxmc.procedures.FocusBarCondition7Procedure;
import fr.ixladex.hunterxmc.procedures.FocusBarCondition8Procedure;
import fr.ixladex.hunterxmc.procedures.FocusBarCondition9Procedure;
import fr.ixladex.hunterxmc.procedures.NenOverlayDisplayOverlayIngameProcedure;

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

/**
 * The annotation makes Forge register the static handler below on its event bus, so nothing in
 * this class needs to be constructed or called directly.
 */
@Mod.EventBusSubscriber
public class FocusOverlayOverlay {
	/**
	 * Restricted to the client distribution because it uses client rendering classes; the method
	 * is stripped on a dedicated server.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGameOverlayEvent.Post event) {
		// Post events fire once for each overlay element; filtering to the helmet element draws
		// the bar once per frame, right after that element, instead of once per element.
		if (event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
			// The anchor is a fixed offset (40 and 65) back from the two window values, so the bar
			// keeps its place relative to that window corner when the window is resized; every
			// layer below is drawn at this one point.
			int posX = event.getWindow().func_198107_o() - 40;
			int posY = event.getWindow().func_198087_p() - 65;
			World world = null;
			double x = 0;
			double y = 0;
			double z = 0;
			// The client player field can be null when no player exists; world and coordinates
			// then keep their defaults.
			PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
			if (entity != null) {
				world = entity.field_70170_p;
				x = entity.func_226277_ct_();
				y = entity.func_226278_cu_();
				z = entity.func_226281_cx_();
			}
			// Depth testing and depth writes are turned off so the flat HUD images are neither
			// hidden by nor written into the depth buffer.
			RenderSystem.disableDepthTest();
			RenderSystem.depthMask(false);
			// Colour channels blend by source alpha, so transparent pixels in a bar image let
			// lower layers show through; the alpha channel keeps the source value (factor one for
			// source, zero for destination).
			RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
			// A white, fully opaque tint draws the textures in their own colours.
			RenderSystem.color4f(1, 1, 1, 1);
			// With the alpha test off, partly transparent pixels are blended instead of discarded.
			RenderSystem.disableAlphaTest();
			// Master gate: when this procedure returns false nothing is drawn, but the state reset
			// at the end still runs.
			if (NenOverlayDisplayOverlayIngameProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				// The texture must be selected before the draw call, which samples the last
				// selected texture; the background goes first so every bar layer sits on top of
				// it.
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/focusbarbackground.png"));
				// All seventeen draws in this block pass these same position and size arguments,
				// so the layers overlap exactly.
				IngameGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
				// Each bar condition is a separate if, not an else-if: several can hold in one
				// frame, and then every matching image is drawn, later numbers over earlier ones.
				if (FocusBarCondition1Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/focusbar1.png"));
					IngameGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
				}
				if (FocusBarCondition2Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/focusbar2.png"));
					IngameGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
				}
				if (FocusBarCondition3Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/focusbar3.png"));
					IngameGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
				}
				if (FocusBarCondition4Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/focusbar4.png"));
					IngameGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
				}
				if (FocusBarCondition5Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/focusbar5.png"));
					IngameGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
				}
				if (FocusBarCondition6Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/focusbar6.png"));
					IngameGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
				}
				if (FocusBarCondition7Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/focusbar7.png"));
					IngameGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
				}
				if (FocusBarCondition8Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/focusbar8.png"));
					IngameGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
				}
				if (FocusBarCondition9Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/focusbar9.png"));
					IngameGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
				}
				if (FocusBarCondition10Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/focusbar10.png"));
					IngameGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
				}
				if (FocusBarCondition11Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/focusbar11.png"));
					IngameGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
				}
				if (FocusBarCondition12Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/focusbar12.png"));
					IngameGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
				}
				if (FocusBarCondition13Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/focusbar13.png"));
					IngameGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
				}
				if (FocusBarCondition14Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/focusbar14.png"));
					IngameGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
				}
				if (FocusBarCondition15Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/focusbar15.png"));
					IngameGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
				}
				// Layer sixteen is drawn last, so when its condition holds it covers every earlier
				// layer wherever its image is opaque.
				if (FocusBarCondition16Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/focusbar16.png"));
					IngameGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
				}
			}
			// Depth writes, depth testing and alpha testing are switched back on and the tint
			// reset, so HUD elements drawn after this handler get the state they expect.
			RenderSystem.depthMask(true);
			RenderSystem.enableDepthTest();
			RenderSystem.enableAlphaTest();
			RenderSystem.color4f(1, 1, 1, 1);
		}
	}
}
