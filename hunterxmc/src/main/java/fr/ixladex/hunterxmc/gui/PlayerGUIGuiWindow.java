/*
 * Draws a client-side character sheet for the entity carried by the container: a stack of
 * full-size textured layers picked by condition procedures, text rows read from that entity's
 * capability data, and stat buttons that appear and act only when a matching condition holds. Each
 * frame the background method runs every condition procedure against the stored entity and
 * overlays the textures whose procedure returns true, then the foreground method writes labels and
 * numbers on top. The constructor copies world, position and entity from the container once. The
 * button handlers send those coordinates with a button id to the server and pass the same id
 * through PlayerGUIGui.handleButtonAction locally. No capability value or condition result is kept
 * between frames, so every label and layer reflects the data at the moment it is drawn.
 */
package fr.ixladex.hunterxmc.gui;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;
import fr.ixladex.hunterxmc.procedures.HunterConditionProcedure;
import fr.ixladex.hunterxmc.procedures.NenNotUnlockedConditionProcedure;
import fr.ixladex.hunterxmc.procedures.NenUnlockedConditionProcedure;
import fr.ixladex.hunterxmc.procedures.NotHunterConditionProcedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar10Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar11Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar12Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar13Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar14Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar15Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar16Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar17Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar18Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar19Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar1Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar20Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar21Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar22Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar23Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar24Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar25Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar26Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar27Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar28Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar29Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar2Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar30Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar32Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar33Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar34Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar35Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar36Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar37Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar38Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar39Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar3Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar40Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar41Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar42Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar43Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar44Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar45Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar46Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar47Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar48Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar49Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar4Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar50Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar51Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar52Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar53Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar54Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar55Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar56Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar57Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar58Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar59Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar5Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar60Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar61Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar62Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar63Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar64Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar65Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar66Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar67Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar68Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar69Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar6Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar70Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar71Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar72Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar73Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar74Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar75Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar76Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar77Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar7Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar8Procedure;
import fr.ixladex.hunterxmc.procedures.PlayerXPBar9Procedure;
import fr.ixladex.hunterxmc.procedures.StarCondition1Procedure;
import fr.ixladex.hunterxmc.procedures.StarCondition2Procedure;
import fr.ixladex.hunterxmc.procedures.StarCondition3Procedure;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Forge keeps this class out of dedicated-server builds, so it is only reachable through the
 * client screen machinery and server-side code cannot refer to it.
 */
@OnlyIn(Dist.CLIENT)
public class PlayerGUIGuiWindow extends ContainerScreen<PlayerGUIGui.GuiContainerMod> {
	/**
	 * World, position and entity are copied once from the container in the constructor and never
	 * reassigned; the buttons send x, y and z back unchanged in every message.
	 */
	private World world;
	private int x, y, z;
	/**
	 * Every condition procedure and capability read in this screen uses this entity, taken from
	 * the container rather than looked up per frame.
	 */
	private PlayerEntity entity;
	/**
	 * Holds the same map object as PlayerGUIGui.guistate, so entries written through either name
	 * are visible through the other; the raw HashMap type carries no key or value typing.
	 */
	private static final HashMap guistate = PlayerGUIGui.guistate;

	/**
	 * Copies the container's context before anything is drawn and fixes the panel size at 340 by
	 * 166, the same size every full-panel layer below is drawn at, so changing these two numbers
	 * alone would misalign the overlays.
	 */
	public PlayerGUIGuiWindow(PlayerGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// This width is used both for centring in the background method and as the draw size
		// there; with field_230708_k_ at 480, the centred left edge becomes (480 - 340) / 2 = 70.
		this.field_146999_f = 340;
		this.field_147000_g = 166;
	}

	/**
	 * Bound for the first, centred draw in the background method; every other texture is built
	 * from a string path anew on each frame.
	 */
	private static final ResourceLocation texture = new ResourceLocation("hunterxmc:textures/player_gui.png");

	/**
	 * Draws in three passes, func_230446_a_ first, then the base class pass, then func_230459_a_;
	 * anything drawn later sits on top, so reordering would bury parts of the panel under earlier
	 * output.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		// The base pass runs the background method's layers first and the foreground method's text
		// afterwards, which is why the text always lands over the bar and badge images.
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		// Runs last so its output appears above both the panel images and the text.
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * Builds the panel from bottom to top: base textures, an identity badge, an empty bar, every
	 * bar layer whose procedure returns true, then up to three stars. Each procedure gets a fresh
	 * single-entry map keyed "entity", and each draw binds its texture right before drawing
	 * because the draw uses whatever texture was bound last.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white so textures keep their own colours, and turns on
		// standard alpha blending so transparent areas of each full-size overlay let the layers
		// beneath show through.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// k and l centre the panel: with field_230708_k_ 480 and field_230709_l_ 271, k = (480 -
		// 340) / 2 = 70 and l = (271 - 166) / 2 = 52, the integer division dropping the leftover
		// half pixel.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		// The source region starts at 0,0 and the last two arguments equal the draw size, so the
		// whole image is drawn once at 340 by 166 with no tiling.
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f,
				this.field_147000_g);
		// This second background is placed at field_147003_i and field_147009_r instead of k and
		// l, at the same 340 by 166 size, so it covers the first one wherever those offsets match
		// the centred position.
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("hunterxmc:textures/playerguibackground.png"));
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);

		// The two badge checks are independent, not an if/else: if both procedures return true,
		// both 38 by 37 images are drawn one pixel apart (x + 5 and x + 6), the hunter badge over
		// the other; if neither does, the badge area keeps what the backgrounds drew.
		if (NotHunterConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/citoyenhead.png"));
			this.func_238463_a_(ms, this.field_147003_i + 5, this.field_147009_r + 6, 0, 0, 38, 37, 38, 37);
		}
		if (HunterConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/associationhunterlogo.png"));
			this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + 6, 0, 0, 38, 37, 38, 37);
		}

		// The empty bar is drawn unconditionally before any filled layer, so when no bar procedure
		// returns true the sheet still shows an empty bar.
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbarempty.png"));
		// Drawn at the same offsets and size as every bar layer after it, so the filled layers
		// line up exactly with this empty one.
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		// Each bar layer is a full 340 by 166 overlay tested on its own; no check stops the later
		// ones, so if several procedures return true all their layers are drawn and the
		// higher-numbered one ends up on top. Which layers appear is decided only inside the
		// procedures; no XP value is compared here.
		if (PlayerXPBar1Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar1.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		// Same pattern with the next number; in this chain the texture file index always matches
		// the number in the procedure's name.
		if (PlayerXPBar2Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar3Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar3.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar4Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar4.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar5Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar5.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar6Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar6.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar7Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar7.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar8Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar8.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar9Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar9.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar10Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar10.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar11Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar11.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar12Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar12.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar13Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar13.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar14Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar14.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar15Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar15.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar16Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar16.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar17Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar17.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar18Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar18.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar19Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar19.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar20Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar20.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar21Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar21.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar22Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar22.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar23Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar23.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar24Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar24.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar25Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar25.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar26Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar26.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar27Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar27.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar28Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar28.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar29Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar29.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar30Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar30.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar32Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar32.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar33Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar33.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar34Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar34.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar35Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar35.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar36Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar36.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar37Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar37.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar38Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar38.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar39Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar39.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar40Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar40.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar41Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar41.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar42Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar42.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar43Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar43.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar44Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar44.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar45Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar45.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar46Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar46.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar47Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar47.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar48Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar48.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar49Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar49.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		// Each condition call here allocates a new map and each bind a new ResourceLocation, on
		// every frame and for every layer in the chain.
		if (PlayerXPBar50Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar50.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar51Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar51.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar52Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar52.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar53Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar53.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar54Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar54.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar55Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar55.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar56Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar56.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar57Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar57.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar58Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar58.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar59Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar59.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar60Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar60.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar61Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar61.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar62Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar62.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar63Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar63.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar64Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar64.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar65Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar65.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar66Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar66.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar67Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar67.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar68Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar68.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar69Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar69.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar70Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar70.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar71Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar71.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar72Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar72.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar73Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar73.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar74Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar74.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar75Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar75.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		if (PlayerXPBar76Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar76.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		// Last bar layer in the chain, so when its procedure holds it is drawn over every
		// lower-numbered layer that also passed.
		if (PlayerXPBar77Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/playerxpbar77.png"));
			this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		}
		// The three stars share one texture and sit at x + 80, + 92 and + 104 on row y + 25; each
		// is 16 wide but the step is 12, so neighbours overlap by 4 pixels with the later star on
		// top. Each star has its own procedure, so any combination of them can show.
		if (StarCondition1Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/star.png"));
			this.func_238463_a_(ms, this.field_147003_i + 80, this.field_147009_r + 25, 0, 0, 16, 16, 16, 16);
		}
		if (StarCondition2Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/star.png"));
			this.func_238463_a_(ms, this.field_147003_i + 92, this.field_147009_r + 25, 0, 0, 16, 16, 16, 16);
		}
		if (StarCondition3Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("hunterxmc:textures/star.png"));
			this.func_238463_a_(ms, this.field_147003_i + 104, this.field_147009_r + 25, 0, 0, 16, 16, 16, 16);
		}

		// Turns blending back off so rendering after this method does not inherit the alpha
		// setting enabled at the start.
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is consumed here: the screen has field_230706_i_.field_71439_g run func_71053_j
	 * and returns true so the base class never handles that key; every other key, with its two
	 * extra values b and c, goes to the base handler unchanged.
	 */
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	/**
	 * Only forwards to the base tick; all displayed state is re-read inside the draw methods, so
	 * there is nothing to update per tick.
	 */
	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	/**
	 * Writes text over the finished background, positioned relative to the panel. Each value does
	 * its own capability lookup; when the entity has no such capability, orElse supplies a new
	 * default PlayerVariables, so the label shows that object's default instead of failing. All
	 * strings share one colour value.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Concatenating with "" turns the field into text; a null value would print as the word
		// null.
		this.field_230712_o_.func_238421_b_(ms,
				"Name : "
						+ (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerDisplayName + "",
				50, 7, -12829636);
		// The job line sits 10 pixels under the name line (y 7 then 17), and the star caption
		// further down uses y 27, keeping the same 10-pixel spacing at x 50.
		this.field_230712_o_.func_238421_b_(ms,
				"Job : "
						+ (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerJob + "",
				50, 17, -12829636);
		// Section headings that are drawn for every player, whatever the conditions return.
		this.field_230712_o_.func_238421_b_(ms, "Nen", 173, 76, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Player", 42, 76, -12829636);
		// Each hunter-only row calls HunterConditionProcedure once for its label and again for its
		// value, so label and value appear together as long as the procedure gives the same answer
		// within the frame.
		if (HunterConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Strength", 6, 90, -12829636);
		if (HunterConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Speed", 6, 115, -12829636);
		if (HunterConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Resistance", 6, 138, -12829636);
		// Drawn only while NenNotUnlockedConditionProcedure holds; the nen rows below are gated by
		// the separate NenUnlockedConditionProcedure, and each text depends only on its own
		// procedure.
		if (NenNotUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Nen not unlocked", 139, 101, -12829636);
		// Values are cast to int before printing, so any fractional part is dropped toward zero: a
		// stored 12.9 would show as "12/30". The "/30" suffix is fixed text, not a limit read from
		// the data.
		if (HunterConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms,
					""
							+ (int) (entity
									.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerStrenght
					+ "/30",
					66, 91, -12829636);
		// Speed value, one pixel lower than its label at y 115, in the same x 66 column as the
		// other hunter values.
		if (HunterConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms,
					""
							+ (int) (entity
									.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerSpeed
					+ "/30",
					66, 116, -12829636);
		// The Resistance row prints PlayerHealth; label and value are linked only by sharing row y
		// 138.
		if (HunterConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms,
					""
							+ (int) (entity
									.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerHealth
					+ "/30",
					66, 138, -12829636);
		// Level is printed for every player, with no condition, near the top right of the panel.
		this.field_230712_o_.func_238421_b_(ms,
				"Level : " + (int) (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerLevel + "",
				231, 7, -12829636);
		// Only the "Star : " caption is text; the stars themselves are the star.png images the
		// background method places beside it at y + 25.
		if (HunterConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Star : ", 50, 27, -12829636);
		// Regen and Max Nen labels at x 123, on the same rows (90 and 115) as the Strength and
		// Speed labels in the left column.
		if (NenUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Regen", 123, 90, -12829636);
		if (NenUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Max Nen", 123, 115, -12829636);
		// Both numbers come from separate capability lookups in one call; with PlayerXP 40 and
		// PlayerXPCap 100 the text reads "40/100". No division is done, so a zero cap simply
		// prints "/0".
		this.field_230712_o_.func_238421_b_(ms,
				""
						+ (int) (entity
								.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerXP
				+ "/"
				+ (int) (entity
						.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerXPCap
				+ "",
				235, 48, -12829636);
		// Points are printed for every player, unlike the gated stat rows around them.
		this.field_230712_o_.func_238421_b_(ms,
				"Point : " + (int) (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerPoint + "",
				122, 63, -12829636);
		// Max Nen and Regen values are written at x 183 with a spaced " / 30" suffix, Max Nen on y
		// 115 and Regen on y 90, matching their labels at x 123.
		if (NenUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms,
					""
							+ (int) (entity
									.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerNenMax
					+ " / 30",
					183, 115, -12829636);
		// Regen is drawn after Max Nen although it sits higher on screen; order does not matter
		// here because the two rows are 25 pixels apart and never overlap.
		if (NenUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms,
					""
							+ (int) (entity
									.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerNenRegen
					+ " / 30",
					183, 90, -12829636);
		// Nen Level heading at the right edge, above the 30-wide button placed at x + 274, y +
		// 134.
		if (NenUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Nen Level", 267, 108, -12829636);
		// Nen Level value, 15 pixels under its heading, with the only " / 100" suffix in this
		// method.
		if (NenUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms,
					""
							+ (int) (entity
									.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HunterxmcModVariables.PlayerVariables())).NenLevel
					+ " / 100",
					266, 123, -12829636);
		// The Max Focus label is drawn with no condition, while its value below is only drawn when
		// the nen procedure returns true, so a player without nen sees the label alone.
		this.field_230712_o_.func_238421_b_(ms, "Max Focus", 123, 138, -12829636);
		// Max Focus value at x 184, one pixel right of the other nen values at 183.
		if (NenUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms,
					""
							+ (int) (entity
									.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HunterxmcModVariables.PlayerVariables())).MaxFocusPoint
					+ " / 30",
					184, 138, -12829636);
	}

	/**
	 * Runs the base close handling first, then turns off the field_195559_v setting that the init
	 * method turned on; the two calls must stay paired so the setting does not outlive this
	 * screen.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * The base call clears this screen's widgets and recomputes its layout, and it runs again
	 * whenever the screen is set up anew, for example after a window resize; adding the buttons
	 * after it keeps them from piling up and lets their positions use fresh field_147003_i and
	 * field_147009_r values.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Every button follows one pattern: the press handler checks its condition and, only if
		// true, sends ButtonPressedMessage with its id and the stored x, y, z to the server and
		// also runs handleButtonAction on the client with the same values. The overridden draw
		// skips the button when the condition is false, but skipping the draw does not stop
		// clicks, which is why the press handler repeats the check.
		this.func_230480_a_(new Button(this.field_147003_i + 262, this.field_147009_r + 80, 55, 20,
				new StringTextComponent("Skills"), e -> {
					// Id 0 is the Skills button, 55 by 20 at x + 262, y + 80, gated by the
					// nen-unlocked procedure.
					if (NenUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						// Sending first and then running the local handler means server and client
						// each process the press once with identical id and coordinates.
						HunterxmcMod.PACKET_HANDLER.sendToServer(new PlayerGUIGui.ButtonPressedMessage(0, x, y, z));
						// The local call receives the entity object directly, whereas the message
						// carries only the id and x, y, z.
						PlayerGUIGui.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				// Returning without calling super leaves the button undrawn for this frame; the
				// check reruns every frame, so the button appears as soon as the procedure starts
				// returning true.
				if (NenUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Ids 1 to 3 are 8 by 20 "+" buttons at x + 107 on rows y + 86, + 110 and + 134, level
		// with the Strength, Speed and Resistance rows at y 90, 115 and 138, all gated by
		// HunterConditionProcedure.
		this.func_230480_a_(new Button(this.field_147003_i + 107, this.field_147009_r + 86, 8, 20,
				new StringTextComponent("+"), e -> {
					// Same guard the draw override uses, evaluated again at click time.
					if (HunterConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						HunterxmcMod.PACKET_HANDLER.sendToServer(new PlayerGUIGui.ButtonPressedMessage(1, x, y, z));
						PlayerGUIGui.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (HunterConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Id 2, the middle hunter row; 86 + 20 ends at 106 and 110 + 20 at 130, so the three
		// stacked buttons never overlap.
		this.func_230480_a_(new Button(this.field_147003_i + 107, this.field_147009_r + 110, 8, 20,
				new StringTextComponent("+"), e -> {
					if (HunterConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						HunterxmcMod.PACKET_HANDLER.sendToServer(new PlayerGUIGui.ButtonPressedMessage(2, x, y, z));
						PlayerGUIGui.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (HunterConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Id 3, the bottom hunter row, on the Resistance line.
		this.func_230480_a_(new Button(this.field_147003_i + 107, this.field_147009_r + 134, 8, 20,
				new StringTextComponent("+"), e -> {
					if (HunterConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						HunterxmcMod.PACKET_HANDLER.sendToServer(new PlayerGUIGui.ButtonPressedMessage(3, x, y, z));
						PlayerGUIGui.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (HunterConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Ids 4, 5 and 7 form the nen column at x + 231, on the same y values as the hunter column
		// (86, 110, 134), beside the Regen, Max Nen and Max Focus values printed at x 183 and 184.
		this.func_230480_a_(new Button(this.field_147003_i + 231, this.field_147009_r + 86, 8, 20,
				new StringTextComponent("+"), e -> {
					if (NenUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						HunterxmcMod.PACKET_HANDLER.sendToServer(new PlayerGUIGui.ButtonPressedMessage(4, x, y, z));
						PlayerGUIGui.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (NenUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Id 5 sits on the Max Nen row, gated like the rest of the nen column.
		this.func_230480_a_(new Button(this.field_147003_i + 231, this.field_147009_r + 110, 8, 20,
				new StringTextComponent("+"), e -> {
					if (NenUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						HunterxmcMod.PACKET_HANDLER.sendToServer(new PlayerGUIGui.ButtonPressedMessage(5, x, y, z));
						PlayerGUIGui.handleButtonAction(entity, 5, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (NenUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Id 6 is wider (30) and further right at x + 274, y + 134, below the Nen Level text at y
		// 108 and 123; ids are not in on-screen order, so the number passed in the message, not
		// the button's place in this method, is what identifies it.
		this.func_230480_a_(new Button(this.field_147003_i + 274, this.field_147009_r + 134, 30, 20,
				new StringTextComponent("+"), e -> {
					if (NenUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						HunterxmcMod.PACKET_HANDLER.sendToServer(new PlayerGUIGui.ButtonPressedMessage(6, x, y, z));
						PlayerGUIGui.handleButtonAction(entity, 6, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (NenUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Id 7 is the bottom of the nen column, on the Max Focus row; like the others it only
		// sends and runs its action when NenUnlockedConditionProcedure returns true.
		this.func_230480_a_(new Button(this.field_147003_i + 231, this.field_147009_r + 134, 8, 20,
				new StringTextComponent("+"), e -> {
					if (NenUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						HunterxmcMod.PACKET_HANDLER.sendToServer(new PlayerGUIGui.ButtonPressedMessage(7, x, y, z));
						PlayerGUIGui.handleButtonAction(entity, 7, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (NenUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
	}
}
