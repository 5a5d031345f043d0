/*
 * Client-only screen for four lightning abilities laid out in quadrants: Lightning Strike top
 * left, ThunderBolt Protection top right, GodSpeed bottom left and Flash Sync bottom right, with
 * level labels 5, 15, 25 and 40. For each ability, an "Unlock" button shows while its NotUnlocked
 * condition procedure returns true. A "+" button and a current-value line read from the player's
 * capability show while its Unlocked procedure returns true. Each press sends a
 * ButtonPressedMessage with an id from 0 to 7 and the stored coordinates to the server, and calls
 * LightningAbilitiesGUIGui.handleButtonAction locally with the same id. The procedures are called
 * again every frame, so what is shown follows their results while the screen stays open.
 */
package fr.ixladex.hunterxmc.gui;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;
import fr.ixladex.hunterxmc.procedures.FlashSyncNotUnlockedConditionProcedure;
import fr.ixladex.hunterxmc.procedures.FlashSyncUnlockedConditionProcedure;
import fr.ixladex.hunterxmc.procedures.GodSpeedNotUnlockedConditionProcedure;
import fr.ixladex.hunterxmc.procedures.GodSpeedUnlockedConditionProcedure;
import fr.ixladex.hunterxmc.procedures.LightningStrikeNotUnlockedConditionProcedure;
import fr.ixladex.hunterxmc.procedures.LightningStrikeUnlockedConditionProcedure;
import fr.ixladex.hunterxmc.procedures.ThunderboltProtectionNotUnlockedConditionProcedure;
import fr.ixladex.hunterxmc.procedures.ThunderboltProtectionUnlockedConditionProcedure;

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
public class LightningAbilitiesGUIGuiWindow extends ContainerScreen<LightningAbilitiesGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = LightningAbilitiesGUIGui.guistate;

	/**
	 * Copies the container's coordinates and player into fields, because every condition check and
	 * every button callback below reads the player and coordinates from these fields.
	 */
	public LightningAbilitiesGUIGuiWindow(LightningAbilitiesGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sizes are 258 by 165; all texture, text and button positions are given as offsets, and
		// the buttons are placed from field_147003_i and field_147009_r.
		this.field_146999_f = 258;
		this.field_147000_g = 165;
	}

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
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("hunterxmc:textures/labilityguibackground.png"));
		// The image starts one pixel left of and above field_147003_i and field_147009_r. Its
		// region equals its texture size (260 by 168), so it is drawn whole and unscaled.
		this.func_238463_a_(ms, this.field_147003_i - 1, this.field_147009_r - 1, 0, 0, 260, 168, 260, 168);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the escape key: close the screen
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			// Returning true keeps the key from reaching the superclass handler.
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
		// Static labels are fixed in place: column x values near 9 and 134 split the screen into
		// left and right, and y values near 5 and 84 split it into top and bottom.
		this.field_230712_o_.func_238421_b_(ms, "Lightning", 9, 5, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Level 5", 86, 6, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "ThunderBolt", 134, 5, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Protection", 145, 14, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Level 15", 211, 6, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "GodSpeed", 9, 84, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Level 25", 81, 84, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Flash", 134, 83, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Sync", 145, 92, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Level 40", 211, 85, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Strike", 33, 14, -12829636);
		// Each ability's caption and value are guarded by separate calls to the same procedure.
		// Together with the "+" button's own check, that procedure runs three times per frame.
		if (LightningStrikeUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Power :", 6, 34, -12829636);
		// Reads LightningStrikePower from the capability, or from a fresh default PlayerVariables
		// if the capability is absent. The (int) cast drops any fraction, so 2.9 would show as "2
		// / 5". The "/ 5" is fixed text and is not read from any variable.
		if (LightningStrikeUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms,
					"" + (int) (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HunterxmcModVariables.PlayerVariables()).LightningStrikePower) + " / 5",
					46, 34, -12829636);
		// Same pattern for the top-right quadrant, using ThunderboltProtectionPower, with its
		// caption at x 131 and its value at x 170 on row 34.
		if (ThunderboltProtectionUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Power :", 131, 34, -12829636);
		if (ThunderboltProtectionUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms,
					"" + (int) (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HunterxmcModVariables.PlayerVariables()).ThunderboltProtectionPower) + " / 5",
					170, 34, -12829636);
		// The bottom-left value row is at y 109 and shows GodSpeed_SpeedPoint truncated to an int,
		// after the fixed "Speed :" caption.
		if (GodSpeedUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Speed :", 7, 109, -12829636);
		if (GodSpeedUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms,
					"" + (int) (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HunterxmcModVariables.PlayerVariables()).GodSpeed_SpeedPoint) + " / 5",
					47, 109, -12829636);
		// The bottom-right row shows FlashSyncDistance truncated to an int; the caption "Distance
		// :" is longer, so the value starts further right, at 186.
		if (FlashSyncUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Distance :", 132, 109, -12829636);
		if (FlashSyncUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms,
					"" + (int) (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HunterxmcModVariables.PlayerVariables()).FlashSyncDistance) + " / 5",
					186, 109, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Turned on here and turned off again in func_231164_f_.
		minecraft.field_195559_v.func_197967_a(true);

		// Each button is only drawn and only acts while its condition holds
		this.func_230480_a_(new Button(this.field_147003_i + 215, this.field_147009_r + 53, 37, 20,
				new StringTextComponent("Unlock"), e -> {
					// The condition is checked again at click time, so a press on a button that is
					// not drawn sends nothing and runs nothing.
					if (ThunderboltProtectionNotUnlockedConditionProcedure
							.executeProcedure(ImmutableMap.of("entity", entity))) {
						HunterxmcMod.PACKET_HANDLER
								.sendToServer(new LightningAbilitiesGUIGui.ButtonPressedMessage(0, x, y, z));
						LightningAbilitiesGUIGui.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			// Overriding the button's own draw method hides it by skipping the superclass draw
			// whenever the condition is false.
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ThunderboltProtectionNotUnlockedConditionProcedure
						.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
		// Id 1 unlocks GodSpeed at 84,139 in the bottom-left quadrant, gated by the GodSpeed
		// NotUnlocked procedure.
		this.func_230480_a_(new Button(this.field_147003_i + 84, this.field_147009_r + 139, 37, 20,
				new StringTextComponent("Unlock"), e -> {
					if (GodSpeedNotUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						HunterxmcMod.PACKET_HANDLER
								.sendToServer(new LightningAbilitiesGUIGui.ButtonPressedMessage(1, x, y, z));
						LightningAbilitiesGUIGui.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (GodSpeedNotUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
		// Id 2 is the Lightning Strike Unlock button at 84,53. The ids do not follow the quadrant
		// order, so the server and handleButtonAction must use this same mapping.
		this.func_230480_a_(new Button(this.field_147003_i + 84, this.field_147009_r + 53, 37, 20,
				new StringTextComponent("Unlock"), e -> {
					if (LightningStrikeNotUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						HunterxmcMod.PACKET_HANDLER
								.sendToServer(new LightningAbilitiesGUIGui.ButtonPressedMessage(2, x, y, z));
						LightningAbilitiesGUIGui.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (LightningStrikeNotUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
		// Id 3 is Flash Sync's Unlock button at 215,139, bottom right.
		this.func_230480_a_(new Button(this.field_147003_i + 215, this.field_147009_r + 139, 37, 20,
				new StringTextComponent("Unlock"), e -> {
					if (FlashSyncNotUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						HunterxmcMod.PACKET_HANDLER
								.sendToServer(new LightningAbilitiesGUIGui.ButtonPressedMessage(3, x, y, z));
						LightningAbilitiesGUIGui.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (FlashSyncNotUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
		// The "+" buttons are 7 wide and sit at x 116 or 247, level with value rows 34 and 109.
		// They use the Unlocked procedures, so each one appears under the rule that hides the
		// matching Unlock button.
		this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 30, 7, 20,
				new StringTextComponent("+"), e -> {
					if (LightningStrikeUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						HunterxmcMod.PACKET_HANDLER
								.sendToServer(new LightningAbilitiesGUIGui.ButtonPressedMessage(4, x, y, z));
						LightningAbilitiesGUIGui.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (LightningStrikeUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
		// Id 5 raises ThunderBolt Protection from the top-right value row.
		this.func_230480_a_(new Button(this.field_147003_i + 247, this.field_147009_r + 30, 7, 20,
				new StringTextComponent("+"), e -> {
					if (ThunderboltProtectionUnlockedConditionProcedure
							.executeProcedure(ImmutableMap.of("entity", entity))) {
						HunterxmcMod.PACKET_HANDLER
								.sendToServer(new LightningAbilitiesGUIGui.ButtonPressedMessage(5, x, y, z));
						LightningAbilitiesGUIGui.handleButtonAction(entity, 5, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ThunderboltProtectionUnlockedConditionProcedure
						.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
		// Id 6 is the GodSpeed "+" on the bottom-left row.
		this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 104, 7, 20,
				new StringTextComponent("+"), e -> {
					if (GodSpeedUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						HunterxmcMod.PACKET_HANDLER
								.sendToServer(new LightningAbilitiesGUIGui.ButtonPressedMessage(6, x, y, z));
						LightningAbilitiesGUIGui.handleButtonAction(entity, 6, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (GodSpeedUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
		// Id 7 is the Flash Sync "+" on the bottom-right row, the last of the eight ids.
		this.func_230480_a_(new Button(this.field_147003_i + 247, this.field_147009_r + 104, 7, 20,
				new StringTextComponent("+"), e -> {
					if (FlashSyncUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						HunterxmcMod.PACKET_HANDLER
								.sendToServer(new LightningAbilitiesGUIGui.ButtonPressedMessage(7, x, y, z));
						LightningAbilitiesGUIGui.handleButtonAction(entity, 7, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (FlashSyncUnlockedConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
	}
}
