/*
 * Client-side container screen for the Zetsu ability, built the same way as the Ten screen: it
 * copies a position and the player from its ZetsuGUIGui container, draws a centered 176 by 166
 * texture, and shows text and buttons according to two condition procedures. While
 * ZetsuNotUnlockedConditionProcedure returns true, a "Need Level 25" note and an "Unlock Zetsu"
 * button (id 0) appear; while ZetsuUnlockedConditionProcedure returns true, the level, the focus
 * counter and one "+" button (id 1) appear. Presses go to the server as ButtonPressedMessage and
 * to ZetsuGUIGui.handleButtonAction locally.
 */
package fr.ixladex.hunterxmc.gui;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;
import fr.ixladex.hunterxmc.procedures.ZetsuNotUnlockedConditionProcedure;
import fr.ixladex.hunterxmc.procedures.ZetsuUnlockedConditionProcedure;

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
public class ZetsuGUIGuiWindow extends ContainerScreen<ZetsuGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Shares the map object held in ZetsuGUIGui.guistate.
	 */
	private static final HashMap guistate = ZetsuGUIGui.guistate;

	public ZetsuGUIGuiWindow(ZetsuGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Width and height reused for centering and for the size arguments of func_238463_a_.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("hunterxmc:textures/zetsu_gui.png");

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
		// With field_230709_l_ of 300, l = (300 - 166) / 2 = 67.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 calls func_71053_j on the client player and stops there; other keys go to
		// super.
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
		// Only the title and the "NOT WORK" line ignore the unlock procedures; the rest is gated
		// separately on each call.
		this.field_230712_o_.func_238421_b_(ms, "Zetsu", 77, 4, -12829636);
		if (ZetsuNotUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			this.field_230712_o_.func_238421_b_(ms, "Need Level 25", 53, 90, -12829636);
		}
		if (ZetsuUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			this.field_230712_o_.func_238421_b_(ms, "Focus Use :", 10, 35, -12829636);
		}
		if (ZetsuUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			// A missing capability falls back to a fresh PlayerVariables; the (int) cast truncates
			// any fraction, and the 30 is a fixed literal.
			this.field_230712_o_.func_238421_b_(ms, "" + (int) (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).ZetsuFocusUsePoint + " / " + 30, 74, 35, -12829636);
		}
		if (ZetsuUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			this.field_230712_o_.func_238421_b_(ms, "Level : " + (int) (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).ZetsuLevel + "", 61, 14, -12829636);
		}

		// Drawn on every call with no condition check, whatever the player's unlock state.
		this.field_230712_o_.func_238421_b_(ms, "NOT WORK", 63, 151, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Reverses the func_197967_a(true) made in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Click lambdas recheck the same procedure as their render override, so a hidden button
		// ignores presses.
		this.func_230480_a_(new Button(this.field_147003_i + 50, this.field_147009_r + 68, 70, 20, new StringTextComponent("Unlock Zetsu"), e -> {
			if (ZetsuNotUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				HunterxmcMod.PACKET_HANDLER.sendToServer(new ZetsuGUIGui.ButtonPressedMessage(0, x, y, z));
				ZetsuGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ZetsuNotUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// The single "+" button sits at x offset 160, row 30, beside the focus counter at y 35,
		// and sends id 1.
		this.func_230480_a_(new Button(this.field_147003_i + 160, this.field_147009_r + 30, 9, 20, new StringTextComponent("+"), e -> {
			if (ZetsuUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				HunterxmcMod.PACKET_HANDLER.sendToServer(new ZetsuGUIGui.ButtonPressedMessage(1, x, y, z));
				ZetsuGUIGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				// Without the unlocked condition, super is skipped and the button is not drawn.
				if (ZetsuUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
	}
}
