/*
 * Draws a layered Nen graphic on the client HUD after the vanilla HELMET overlay pass.
 * initElements subscribes the instance to the Forge event bus. From then on, eventHandler filters
 * overlay events, derives one screen anchor from the window, and sets depth, blend, tint and
 * alpha-test state for sprite drawing. It then asks a gate procedure whether anything should
 * appear. When the gate says yes, the background and each bar texture whose numbered procedure
 * approves are bound and drawn in turn at that anchor, each over the last. Depth, alpha test and
 * tint are restored afterwards, but the texture binding is not.
 */
package fr.ixladex.hunterxmc.gui.overlay;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import fr.ixladex.hunterxmc.HunterxmcModElements;
import fr.ixladex.hunterxmc.procedures.NenBarCondition10Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition11Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition12Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition13Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition14Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition15Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition16Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition17Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition18Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition19Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition1Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition20Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition21Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition22Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition23Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition24Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition25Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition26Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition27Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition28Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition29Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition2Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition30Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition31Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition32Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition33Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition34Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition35Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition36Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition37Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition38Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition39Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition3Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition40Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition41Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition42Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition43Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition44Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition45Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition46Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition47Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition48Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition49Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition4Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition50Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition51Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition52Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition53Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition54Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition55Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition56Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition57Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition58Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition59Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition5Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition60Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition61Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition6Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition7Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition8Procedure;
import fr.ixladex.hunterxmc.procedures.NenBarCondition9Procedure;
import fr.ixladex.hunterxmc.procedures.NenOverlayDisplayOverlayIngameProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Client HUD element: it draws a 64-by-64 background and up to 61 stacked bar layers at one fixed
 * offset whenever NenOverlayDisplayOverlayIngameProcedure allows it.
 */
@HunterxmcModElements.ModElement.Tag
public class NenOverlayOverlay extends HunterxmcModElements.ModElement {
	/**
	 * Only hands the mod elements instance and 21 to the parent; no event wiring happens until
	 * initElements runs.
	 */
	public NenOverlayOverlay(HunterxmcModElements instance) {
		// No field is set here or anywhere else in the class, so it keeps no state of its own.
		// Every value eventHandler uses, from the anchor to the player, is read fresh on each
		// event, and nothing carries over from one frame to the next.
		super(instance, 21);
	}

	/**
	 * Subscription happens in this hook, not in the constructor, so the instance exists but gets
	 * no overlay events until the hook runs. Nothing in the class unregisters it, so once this has
	 * run the handler stays subscribed.
	 */
	@Override
	public void initElements() {
		// Registers this instance rather than the class, so the non-static eventHandler is found.
		// A static handler would not be picked up this way, and without this call the overlay
		// never draws.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * OnlyIn(Dist.CLIENT) strips this method outside the client, so the client-only types it
	 * touches (Minecraft, IngameGui, RenderSystem) are never resolved on a dedicated server.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public void eventHandler(RenderGameOverlayEvent event) {
		// RenderGameOverlayEvent fires as a cancelable Pre and a non-cancelable Post for each
		// element type. This keeps only the Post for HELMET, so the overlay is drawn once per
		// HELMET pass, after that layer. Dropping either test would draw it several times a frame.
		if (event.isCancelable() || event.getType() != RenderGameOverlayEvent.ElementType.HELMET)
			return;
		// posX is 40 less than func_198107_o(); for example, a value of 480 gives 440.
		int posX = event.getWindow().func_198107_o() - 40;
		// posY is 65 less than func_198087_p(); for example, a value of 270 gives 205. Both are
		// computed once and shared by the background and every bar, so all layers line up.
		int posY = event.getWindow().func_198087_p() - 65;
		// The player is read from the client singleton on each call, not cached. The next line
		// dereferences it, so this handler requires a player to be present whenever the HELMET
		// Post event fires.
		PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
		// This is the first dereference of entity. With no player the handler fails here, before
		// any RenderSystem call, so the depth, blend and alpha settings are left exactly as the
		// caller had them.
		World world = entity.field_70170_p;
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Depth test and depth writes are turned off so the HUD sprites are neither hidden by
		// earlier depth nor leave depth behind. Both are turned back on at the end of the method.
		RenderSystem.disableDepthTest();
		// Blending is neither enabled nor disabled anywhere in this method. The blend factors set
		// next therefore only shape the drawing while blending is already switched on by earlier
		// HUD rendering.
		RenderSystem.depthMask(false);
		// Colour uses standard alpha blending (source alpha, one minus source alpha), while the
		// alpha channel keeps the source alpha as is (ONE, ZERO).
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
				GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		// A white, fully opaque tint draws the textures in their own colours; a tint left over
		// from an earlier element would otherwise multiply into them.
		RenderSystem.color4f(1, 1, 1, 1);
		// With alpha testing off, low-alpha texels are blended instead of discarded.
		RenderSystem.disableAlphaTest();
		// This one procedure gates everything, the background included. When it returns false,
		// nothing is bound or drawn, but the state restore below still runs. ImmutableMap.of
		// rejects null values, so entity must also be non-null here.
		if (NenOverlayDisplayOverlayIngameProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			// The bind has to come before the draw, because the draw uses whatever texture is
			// bound at that moment.
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbarbackground.png"));
			// ingameGui is read from the same singleton field that each bar block reads again into
			// its own barGui. Texture binding is global state, and this method never restores the
			// binding it found. After it returns, the last texture drawn is still bound: the
			// background, or the highest-numbered bar whose condition held.
			IngameGui ingameGui = Minecraft.func_71410_x().field_71456_v;
			// The background is drawn first so each bar layer lands on top of it. Every layer uses
			// this exact argument list, so changing the position or sizes here without matching
			// them in the bar calls makes the layers misalign.
			ingameGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			// Conditions are tested independently, not as else-if. Every procedure that returns
			// true adds its layer, and later-numbered layers draw over earlier ones at the same
			// spot. Each procedure number must match its nenbar texture number.
			if (NenBarCondition1Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				// Binding per block is required because each layer has its own texture; a skipped
				// bind would redraw the previously bound image.
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar1.png"));
				// barGui is declared inside the block's braces, so all 61 blocks can reuse the
				// name without a clash, and the variable ends with its block. It is fetched from
				// the singleton again rather than taken from ingameGui.
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				// The matrix stack from the event is passed as it is, with no push or pop around
				// the call. Any transform it carries applies the same way to the background and to
				// each bar, and this method leaves the stack unchanged for later renderers.
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			// The same pattern repeats through condition 61. A new layer appended after the last
			// block draws on top of all the others and needs its own matching texture file.
			if (NenBarCondition2Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				// A new ResourceLocation is built on every call for each layer that is drawn. The
				// part before the colon, hunterxmc, is the namespace, and the part after it is the
				// path inside that namespace's assets, here textures/nenbar2.png.
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar2.png"));
				// The gui object fetched here is the one the draw on the next line goes through;
				// it is not kept after the block ends.
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			// Each procedure gets a freshly built map with exactly one entry, the key entity
			// mapped to the player. No world or coordinates are put in it, even though both are
			// read above.
			if (NenBarCondition3Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar3.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			// Stacking follows block order. For example, if only conditions 3 and 7 return true,
			// one event draws the background, then nenbar3, then nenbar7. Opaque texels of nenbar7
			// cover nenbar3, and its transparent texels let nenbar3 and the background show
			// through.
			if (NenBarCondition4Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar4.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			// With the gate true and all 61 conditions true, one event makes 62 procedure calls,
			// 62 binds and 62 draws at the same anchor. With the gate true and all 61 false, it
			// still makes 62 procedure calls but draws only the background. With the gate false,
			// it makes one call and draws nothing.
			if (NenBarCondition5Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar5.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			// Results are not stored between events. Each HELMET Post event asks every procedure
			// again, so a layer appears or disappears on the first event after its procedure's
			// answer changes.
			if (NenBarCondition6Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar6.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			// While blending is on, layers combine through the factors set before the gate. For
			// example, a pure red bar texel with alpha 0.5 over a pure blue pixel gives 0.5 times
			// red plus 0.5 times blue. A texel with alpha 1 replaces the pixel outright, and one
			// with alpha 0 leaves it as it was.
			if (NenBarCondition7Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar7.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			// With the alpha test off, even faint texels count. A texel with alpha 0.05 still adds
			// 5 percent of its colour over what lies beneath, where an enabled alpha test could
			// drop it entirely.
			if (NenBarCondition8Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar8.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			// Position and size are identical in all blocks, so moving a block earlier or later
			// changes only where its layer sits in the stack. Swapping blocks 9 and 10 would put
			// nenbar9 over nenbar10 wherever both are drawn.
			if (NenBarCondition9Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar9.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			// A procedure class and its texture file are paired only by the number written in both
			// names. Nothing checks that they agree, so an edit that changes one number but not
			// the other draws a condition's layer with another layer's image.
			if (NenBarCondition10Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar10.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			// Each condition is evaluated even when an earlier one has already returned true.
			// Every procedure is called once per event, whatever the others answer, so none of
			// them can count on being skipped.
			if (NenBarCondition11Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar11.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition12Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar12.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition13Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar13.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition14Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar14.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition15Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar15.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			// The depth test is off, so overlap between layers is settled by call order alone, not
			// by any depth value. The sequence of these blocks is the only thing that decides
			// which bar sits on top.
			if (NenBarCondition16Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar16.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition17Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar17.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition18Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar18.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition19Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar19.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition20Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar20.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			// An exception thrown by any procedure or draw here leaves eventHandler before the
			// restore calls at its end. Depth writes, the depth test and the alpha test then stay
			// off for whatever renders next.
			if (NenBarCondition21Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar21.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition22Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar22.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition23Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar23.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition24Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar24.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition25Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar25.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			// Nothing in this method changes the tint, blend or depth settings between blocks.
			// Layer 26, like the rest, is drawn with the white tint and factors set before the
			// gate.
			if (NenBarCondition26Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar26.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition27Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar27.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition28Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar28.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition29Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar29.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition30Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar30.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			// Within each block the bind must come right before its draw, with no other block's
			// bind in between. Moving a later block's bind ahead of this draw would paint this
			// layer with that later image.
			if (NenBarCondition31Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar31.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition32Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar32.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition33Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar33.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition34Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar34.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition35Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar35.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition36Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar36.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition37Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar37.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition38Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar38.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition39Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar39.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition40Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar40.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			// posX and posY were fixed before the gate and no block changes them. For window
			// values of 480 and 270, this layer is drawn at 440 and 205, exactly over the
			// background and the other bars.
			if (NenBarCondition41Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar41.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition42Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar42.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition43Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar43.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition44Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar44.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition45Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar45.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			// A new layer that must sit between two existing ones is added by inserting its block
			// at that point in the sequence. Its place in the code, not the number in its names,
			// decides what it covers.
			if (NenBarCondition46Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar46.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition47Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar47.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition48Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar48.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition49Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar49.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition50Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar50.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			// If a bar texture is fully opaque across its whole drawn area, every layer drawn
			// before it in the same event is hidden wherever it overlaps. What shows through
			// depends on the alpha in the later images, not on the earlier ones.
			if (NenBarCondition51Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar51.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition52Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar52.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition53Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar53.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition54Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar54.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition55Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar55.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			// The entity given to these later procedures is the same player read once near the
			// top. It is not re-read per block, so all 62 procedure calls in one event see the
			// same player object.
			if (NenBarCondition56Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar56.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition57Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar57.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition58Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar58.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			if (NenBarCondition59Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar59.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			// The last blocks draw last. When several of conditions 58 to 61 hold together,
			// nenbar59 lands over nenbar58, nenbar60 over nenbar59, and nenbar61 over all of them.
			if (NenBarCondition60Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar60.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
			// This is the last block, so nenbar61 is the topmost layer whenever its condition
			// holds.
			if (NenBarCondition61Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				// No bind follows this one. When this condition holds, nenbar61 stays the bound
				// texture after the method returns, because the restore steps below do not touch
				// the binding.
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/nenbar61.png"));
				IngameGui barGui = Minecraft.func_71410_x().field_71456_v;
				// After this draw, or right after the condition if it was false, control leaves
				// the gate block and reaches the restore calls. Those calls run whether the gate,
				// or any single condition, returned true or false.
				barGui.func_238464_a_(event.getMatrixStack(), posX, posY, 0, 0, 0, 64, 64, 64, 64);
			}
		}
		// This restores the depth writes turned off at the start. It must run on every path, so a
		// return added anywhere above it would leave depth writes and the depth test off for later
		// HUD rendering.
		RenderSystem.depthMask(true);
		// This re-enables the depth test disabled before drawing, pairing with the depthMask call
		// above.
		RenderSystem.enableDepthTest();
		// This re-enables the alpha test turned off before drawing, so later elements discard
		// low-alpha texels again.
		RenderSystem.enableAlphaTest();
		// The tint is reset to white so the next renderer starts from the same colour state this
		// method assumed.
		RenderSystem.color4f(1, 1, 1, 1);
	}
}
