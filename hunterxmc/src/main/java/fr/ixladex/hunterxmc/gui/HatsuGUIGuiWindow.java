/*
 * Client-only screen that shows a player's Hatsu stats and three buttons, whose visibility and
 * effect depend on two condition procedures run against the screen's player.
 * HatsuNotUnlockedConditionProcedure gates the "Need Level 20" label and the Unlock button.
 * HatsuUnlockedConditionProcedure gates the type, level and EXP labels and the Abilities and "+"
 * buttons, while the point count is drawn unconditionally. Stats come from the player's
 * PLAYER_VARIABLES_CAPABILITY, with a freshly built PlayerVariables used when the capability is
 * absent. Each accepted press sends a ButtonPressedMessage with the button's id (0, 1 or 2) and
 * the container coordinates to the server, then calls HatsuGUIGui.handleButtonAction locally.
 */
package fr.ixladex.hunterxmc.gui;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;
import fr.ixladex.hunterxmc.procedures.HatsuNotUnlockedConditionProcedure;
import fr.ixladex.hunterxmc.procedures.HatsuUnlockedConditionProcedure;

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
public class HatsuGUIGuiWindow extends ContainerScreen<HatsuGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = HatsuGUIGui.guistate;

	public HatsuGUIGuiWindow(HatsuGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("hunterxmc:textures/hatsu_gui.png");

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
		// Centring example: a width of 300 gives k = (300 - 176) / 2 = 62. l is worked out the
		// same way from the height and field_147000_g.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 calls func_71053_j on the player and reports the key as handled; any other
		// key passes to super.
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
		this.field_230712_o_.func_238421_b_(ms, "Hatsu", 71, 4, -12829636);
		// The conditions are re-run on every call to this method, with no caching, so the labels
		// switch as soon as the player's variables change.
		if (HatsuNotUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Need Level 20", 52, 90, -12829636);
		if (HatsuUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Hatsu : " + (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).HatsuType + "", 6,
					20, -12829636);
		// The (int) cast drops any fractional part of the stored value, so a level of 12.7 would
		// show as 12.
		if (HatsuUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Hatsu Level : " + (int) (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).HatsuLevel
					+ "", 6, 34, -12829636);
		// EXP is shown as current over cap, each truncated. With 45.5 and 100.0 stored, the label
		// reads "Hatsu EXP : 45 / 100".
		if (HatsuUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_
					.func_238421_b_(ms,
							"Hatsu EXP : " + (int) (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).HatsuEXP + " / "
									+ (int) (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).HatsuEXPCap + "",
							6, 49, -12829636);
		// Unlike the lines above, the point count has no condition and is drawn in every state.
		this.field_230712_o_.func_238421_b_(ms,
				"Hatsu Point : " + (int) (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).HatsuPoint + "", 5, 149, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The lambda re-checks the same condition that controls drawing. Even if this button is
		// pressed while the condition fails, nothing is sent and no handler runs.
		this.func_230480_a_(new Button(this.field_147003_i + 50, this.field_147009_r + 68, 70, 20, new StringTextComponent("Unlock Hatsu"), e -> {
			if (HatsuNotUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				HunterxmcMod.PACKET_HANDLER.sendToServer(new HatsuGUIGui.ButtonPressedMessage(0, x, y, z));
				HatsuGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				// Drawing is skipped by not calling super, but the button stays added to the
				// screen. Whether it is drawn follows the condition afresh on each call.
				if (HatsuNotUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Abilities (id 1) uses the unlocked condition for both its click guard and its draw, the
		// reverse of the Unlock button.
		this.func_230480_a_(new Button(this.field_147003_i + 108, this.field_147009_r + 139, 60, 20, new StringTextComponent("Abilities"), e -> {
			if (HatsuUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				HunterxmcMod.PACKET_HANDLER.sendToServer(new HatsuGUIGui.ButtonPressedMessage(1, x, y, z));
				HatsuGUIGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (HatsuUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// The "+" button (id 2) is only 8 wide; starting at 162, it ends at 170, inside the
		// 176-wide area.
		this.func_230480_a_(new Button(this.field_147003_i + 162, this.field_147009_r + 29, 8, 20, new StringTextComponent("+"), e -> {
			if (HatsuUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				HunterxmcMod.PACKET_HANDLER.sendToServer(new HatsuGUIGui.ButtonPressedMessage(2, x, y, z));
				HatsuGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (HatsuUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
	}
}
