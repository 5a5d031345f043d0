/*
 * Client-side screen for the Shu panel of a container opened at block position x, y, z. It draws a
 * fixed 176 by 166 texture centred in the window, then writes text whose lines depend on two
 * boolean procedures evaluated for the opening entity. Three buttons are built in init: an unlock
 * button shown while the not-unlocked check holds, and two plus buttons shown while the unlocked
 * check holds. Each button click sends a ButtonPressedMessage with its index (0, 1 or 2) to the
 * server and also runs ShuGUIGui.handleButtonAction locally with the same arguments.
 */
package fr.ixladex.hunterxmc.gui;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;
import fr.ixladex.hunterxmc.procedures.ShuNotUnlockedProcedure;
import fr.ixladex.hunterxmc.procedures.ShuUnlockedConditionProcedure;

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

@OnlyIn(Dist.CLIENT)
public class ShuGUIGuiWindow extends ContainerScreen<ShuGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Shared by reference with ShuGUIGui, so both sides see the same map.
	 */
	private static final HashMap guistate = ShuGUIGui.guistate;

	/**
	 * World, position and entity are copied from the container so button messages and procedure
	 * checks use the values the container was opened with; the panel size is fixed at 176 by 166.
	 */
	public ShuGUIGuiWindow(ShuGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("hunterxmc:textures/shu_gui.png");

	/**
	 * Draws the dimmed background first, then the container screen, then tooltips for whatever the
	 * mouse is over, so later layers sit on top of earlier ones.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the texture: with a 480-wide window, k = (480 - 176) / 2 = 152; odd remainders
		// are dropped by integer division.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is GLFW escape; it closes the player's screen and reports the key as
		// handled instead of passing it on.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	/**
	 * Text positions are relative to the panel's top-left corner, and every line uses the same
	 * colour value.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Shu", 77, 4, -12829636);
		// Shown only while the not-unlocked procedure returns true; the remaining lines use the
		// opposite procedure, which is evaluated again for each line on every frame.
		if (ShuNotUnlockedProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			this.field_230712_o_.func_238421_b_(ms, "Need Level 10", 56, 90, -12829636);
		}
		if (ShuUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			this.field_230712_o_.func_238421_b_(ms, "Nen Use :", 10, 35, -12829636);
		}
		if (ShuUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			// If the entity lacks the player-variables capability, a new default PlayerVariables
			// is read instead, so the value shown is that object's default; the stored number is
			// cast to int, dropping any fraction.
			this.field_230712_o_.func_238421_b_(ms, "" + (int) (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).ShuNenUsePoint + " / 30", 67, 35, -12829636);
		}
		if (ShuUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			this.field_230712_o_.func_238421_b_(ms, "Efficacity :", 10, 55, -12829636);
		}
		if (ShuUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			this.field_230712_o_.func_238421_b_(ms, "" + (int) (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).PlayerStrenght + " / 30", 75, 56, -12829636);
		}
		if (ShuUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			this.field_230712_o_.func_238421_b_(ms, "Level : " + (int) (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).ShuLevel + "", 61, 14, -12829636);
		}
		if (ShuUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			this.field_230712_o_.func_238421_b_(ms, "EXP : " + (int) (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).ShuEXP + "", 4, 151, -12829636);
		}
		if (ShuUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			this.field_230712_o_.func_238421_b_(ms, "CAP : " + (int) (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).ShuExpCap + "", 4, 141, -12829636);
		}
		if (ShuUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			this.field_230712_o_.func_238421_b_(ms, "Shu Point : " + (int) (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).ShuPoint + "", 4, 132, -12829636);
		}
	}

	/**
	 * Key repeat is turned back off when the screen closes, undoing what init turned on.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Held keys produce repeated key events while this screen is open.
		minecraft.field_195559_v.func_197967_a(true);
		// Button position is offset from the panel's left and top edges, so it must be added after
		// super.init has set those edges.
		this.func_230480_a_(new Button(field_147003_i + 50, field_147009_r + 68, 70, 20, new StringTextComponent("Unlock Shu"), e -> {
			if (ShuNotUnlockedProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				HunterxmcMod.PACKET_HANDLER.sendToServer(new ShuGUIGui.ButtonPressedMessage(0, x, y, z));
				ShuGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			// Only hides the button: rendering is skipped while the check is false, and the click
			// handler repeats the same check before sending anything.
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShuNotUnlockedProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
		// Plus button beside the Nen Use row; index 1 is what the server receives for it.
		this.func_230480_a_(new Button(field_147003_i + 160, field_147009_r + 30, 9, 20, new StringTextComponent("+"), e -> {
			if (ShuUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				HunterxmcMod.PACKET_HANDLER.sendToServer(new ShuGUIGui.ButtonPressedMessage(1, x, y, z));
				ShuGUIGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShuUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
		// Plus button beside the Efficacity row, 21 pixels below the first, sending index 2.
		this.func_230480_a_(new Button(field_147003_i + 160, field_147009_r + 51, 9, 20, new StringTextComponent("+"), e -> {
			if (ShuUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				HunterxmcMod.PACKET_HANDLER.sendToServer(new ShuGUIGui.ButtonPressedMessage(2, x, y, z));
				ShuGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShuUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
	}
}
