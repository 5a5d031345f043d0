/*
 * Client-side container screen for the Ten ability: it copies a block position and the player from
 * its TenGUIGui container, draws a centered 176 by 166 texture, then paints text and buttons whose
 * visibility depends on two condition procedures evaluated against that player. While
 * TenNotUnlockedConditionProcedure returns true, a "Need Level 5" note and an "Unlock Ten" button
 * appear. While TenUnlockedConditionProcedure returns true, the level, experience, cap, points and
 * two counters read from the player's capability appear along with two "+" buttons. Each press is
 * sent to the server as a ButtonPressedMessage and also passed to TenGUIGui.handleButtonAction
 * with the same id.
 */
package fr.ixladex.hunterxmc.gui;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;
import fr.ixladex.hunterxmc.procedures.TenNotUnlockedConditionProcedure;
import fr.ixladex.hunterxmc.procedures.TenUnlockedConditionProcedure;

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

@OnlyIn(value = Dist.CLIENT)
public class TenGUIGuiWindow extends ContainerScreen<TenGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Position copied from the container and passed unchanged in every ButtonPressedMessage and
	 * handleButtonAction call.
	 */
	private int x, y, z;
	/**
	 * Player whose capability values and unlock state decide all the conditional text and every
	 * button's visibility.
	 */
	private PlayerEntity entity;
	/**
	 * Static final reference to the same map object as TenGUIGui.guistate, not a copy.
	 */
	private static final HashMap guistate = TenGUIGui.guistate;

	public TenGUIGuiWindow(TenGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are reused for centering and for every size argument of func_238463_a_
		// in func_230450_a_.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("hunterxmc:textures/ten_gui.png");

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
		// Centers the panel: with field_230708_k_ of 480, k = (480 - 176) / 2 = 152; integer
		// division drops the half pixel when the difference is odd.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is consumed here: func_71053_j is called on the client player and returning
		// true keeps the key from reaching super; every other key goes to the inherited handler.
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

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// The title is drawn on every call; the rest depends on the two procedures, which are
		// evaluated separately, so if both or neither return true, both or neither sets of text
		// appear.
		this.field_230712_o_.func_238421_b_(ms, "Ten", 77, 4, -12829636);
		if (TenNotUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			this.field_230712_o_.func_238421_b_(ms, "Need Level 5", 56, 90, -12829636);
		}
		if (TenUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			this.field_230712_o_.func_238421_b_(ms, "Nen Use :", 10, 35, -12829636);
		}
		if (TenUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			// The capability is looked up again for each value; if it is absent, a fresh
			// PlayerVariables supplies defaults. The (int) cast drops any fraction, so 12.7 shows
			// as "12 / 30"; the 30 is a fixed literal, not read from the player.
			this.field_230712_o_.func_238421_b_(ms, "" + (int) (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).TenNenUsePoint + " / " + 30, 67, 35, -12829636);
		}
		if (TenUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			this.field_230712_o_.func_238421_b_(ms, "Efficacity :", 10, 55, -12829636);
		}
		if (TenUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			this.field_230712_o_.func_238421_b_(ms, "" + (int) (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).TenEfficacity + " / " + 30, 75, 56, -12829636);
		}
		if (TenUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			this.field_230712_o_.func_238421_b_(ms, "Level : " + (int) (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).TenLevel + "", 61, 14, -12829636);
		}
		if (TenUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			// EXP, CAP and Ten Point are stacked at x 4 on rows 151, 141 and 132.
			this.field_230712_o_.func_238421_b_(ms, "EXP : " + (int) (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).TenExp + "", 4, 151, -12829636);
		}
		if (TenUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			this.field_230712_o_.func_238421_b_(ms, "CAP : " + (int) (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).TenExpCap + "", 4, 141, -12829636);
		}
		if (TenUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			this.field_230712_o_.func_238421_b_(ms, "Ten Point : " + (int) (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).TenPoint + "", 4, 132, -12829636);
		}
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Reverses the func_197967_a(true) call made in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Buttons are placed relative to field_147003_i and field_147009_r. Each click lambda
		// rechecks the same condition its render override uses, so pressing a button while it is
		// hidden does nothing.
		this.func_230480_a_(new Button(this.field_147003_i + 50, this.field_147009_r + 68, 70, 20, new StringTextComponent("Unlock Ten"), e -> {
			if (TenNotUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				HunterxmcMod.PACKET_HANDLER.sendToServer(new TenGUIGui.ButtonPressedMessage(0, x, y, z));
				// The same id 0 and position go both to the server and to the local handler.
				TenGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				// Skipping super while the condition is false leaves the button undrawn; while Ten
				// is not unlocked it shows.
				if (TenNotUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// The two "+" buttons sit at x offset 160 on rows 30 and 51, beside the counters drawn at
		// y 35 and 55; they send ids 1 and 2.
		this.func_230480_a_(new Button(this.field_147003_i + 160, this.field_147009_r + 30, 9, 20, new StringTextComponent("+"), e -> {
			if (TenUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				HunterxmcMod.PACKET_HANDLER.sendToServer(new TenGUIGui.ButtonPressedMessage(1, x, y, z));
				TenGUIGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (TenUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 160, this.field_147009_r + 51, 9, 20, new StringTextComponent("+"), e -> {
			if (TenUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				HunterxmcMod.PACKET_HANDLER.sendToServer(new TenGUIGui.ButtonPressedMessage(2, x, y, z));
				TenGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (TenUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
	}
}
