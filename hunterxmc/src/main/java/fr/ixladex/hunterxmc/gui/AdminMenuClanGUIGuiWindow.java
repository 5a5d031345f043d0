/*
 * Client screen for the admin clan menu, built on the container that supplies the world, the block
 * position and the player. func_231158_b_ lays out seven buttons and two text fields and stores
 * the fields in the static guistate map shared with AdminMenuClanGUIGui. Each button both sends a
 * ButtonPressedMessage to the server and calls handleButtonAction locally with the same id. The
 * labels read the player's capability variables on every draw.
 */
package fr.ixladex.hunterxmc.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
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
public class AdminMenuClanGUIGuiWindow extends ContainerScreen<AdminMenuClanGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is the same map object as AdminMenuClanGUIGui.guistate, so entries put here are visible
	 * to that class by key.
	 */
	private static final HashMap guistate = AdminMenuClanGUIGui.guistate;
	/**
	 * Both text fields are created in func_231158_b_, so rendering, ticking and key handling all
	 * assume that method has already run.
	 */
	TextFieldWidget spingived;
	TextFieldWidget spinsetted;

	public AdminMenuClanGUIGuiWindow(AdminMenuClanGUIGui.GuiContainerMod container, PlayerInventory inventory,
									 ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These values are the 307 by 166 used for the background blit below.
		this.field_146999_f = 307;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: background first, then super, then func_230459_a_, and the text fields
		// last so they sit above everything drawn earlier.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		spingived.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		spinsetted.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("hunterxmc:textures/adminmenu_background.png"));
		// Every position in this screen is field_147003_i or field_147009_r plus a fixed offset;
		// the background is drawn one pixel lower than the widgets' reference.
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 1, 0, 0, 307, 166, 307, 166);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is GLFW's escape key code. It is handled here and returns true, so neither text
		// field nor super sees it.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// If spingived passes func_230999_j_, the key goes only to that field; spingived is
		// checked first, so it wins if both fields pass.
		if (spingived.func_230999_j_())
			return spingived.func_231046_a_(key, b, c);
		if (spinsetted.func_230999_j_())
			return spinsetted.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// Each screen tick is forwarded to both fields through func_146178_a.
		spingived.func_146178_a();
		spinsetted.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// When the capability is absent, orElse supplies a fresh PlayerVariables, so defaults are
		// shown and no error occurs. The same fallback repeats for each label.
		this.field_230712_o_.func_238421_b_(ms, "Admin Menu | "
						+ (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).AdminMenuPlayerPseudo + "", 7, 5,
				-12829636);
		this.field_230712_o_.func_238421_b_(ms, "Clan :"
						+ (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).AdminMenuPlayerClan + "", 12, 27,
				-12829636);
		// The cast drops the fraction, so a spin of 3.0 prints as "Spin : 3".
		this.field_230712_o_.func_238421_b_(ms, "Spin : "
						+ (int) (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).AdminMenuPlayerSpin + "", 12, 53,
				-12829636);
		// Drawn at y 40, this lands between Clan (27) and Spin (53) even though it is written
		// last.
		this.field_230712_o_.func_238421_b_(ms, "Rarity : "
						+ (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).AdminMenuPlayerClanRarity + "", 12, 40,
				-12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Paired with the true passed to the same call in func_231158_b_, so the setting is undone
		// when the screen closes.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Each button sends its id to the server and also runs handleButtonAction on the client.
		// Ids 0 to 6 must match what AdminMenuClanGUIGui expects on both sides.
		this.func_230480_a_(new Button(this.field_147003_i + 239, this.field_147009_r + 45, 55, 20, new StringTextComponent("Hunter"),
				e -> {
					HunterxmcMod.PACKET_HANDLER.sendToServer(new AdminMenuClanGUIGui.ButtonPressedMessage(0, x, y, z));
					AdminMenuClanGUIGui.handleButtonAction(entity, 0, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 246, this.field_147009_r + 91, 40, 20, new StringTextComponent("Nen"), e -> {
			HunterxmcMod.PACKET_HANDLER.sendToServer(new AdminMenuClanGUIGui.ButtonPressedMessage(1, x, y, z));
			AdminMenuClanGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 244, this.field_147009_r + 126, 45, 20, new StringTextComponent("Clan"),
				e -> {
					HunterxmcMod.PACKET_HANDLER.sendToServer(new AdminMenuClanGUIGui.ButtonPressedMessage(2, x, y, z));
					AdminMenuClanGUIGui.handleButtonAction(entity, 2, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 239, this.field_147009_r + 15, 55, 20, new StringTextComponent("Player"),
				e -> {
					HunterxmcMod.PACKET_HANDLER.sendToServer(new AdminMenuClanGUIGui.ButtonPressedMessage(3, x, y, z));
					AdminMenuClanGUIGui.handleButtonAction(entity, 3, x, y, z);
				}));
		spingived = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 5, this.field_147009_r + 131, 38, 20,
				new StringTextComponent(""));
		// The field is stored under "text:spingived" so other code can read its text by key. Since
		// the map is static, reopening the screen replaces the earlier widget.
		guistate.put("text:spingived", spingived);
		// The length limit is raised to 32767 characters.
		spingived.func_146203_f(32767);
		// Adding the field to field_230705_e_ lets it take part in the screen's input handling
		// alongside the buttons.
		this.field_230705_e_.add(this.spingived);
		this.func_230480_a_(
				new Button(this.field_147003_i + 42, this.field_147009_r + 131, 70, 20, new StringTextComponent("Give Spin"), e -> {
					HunterxmcMod.PACKET_HANDLER.sendToServer(new AdminMenuClanGUIGui.ButtonPressedMessage(4, x, y, z));
					AdminMenuClanGUIGui.handleButtonAction(entity, 4, x, y, z);
				}));
		spinsetted = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 123, this.field_147009_r + 131, 37, 20,
				new StringTextComponent(""));
		// Stored under "text:spinsetted", which is the key code reading this field's value must
		// use.
		guistate.put("text:spinsetted", spinsetted);
		spinsetted.func_146203_f(32767);
		this.field_230705_e_.add(this.spinsetted);
		this.func_230480_a_(
				new Button(this.field_147003_i + 159, this.field_147009_r + 131, 65, 20, new StringTextComponent("Set Spin"), e -> {
					HunterxmcMod.PACKET_HANDLER.sendToServer(new AdminMenuClanGUIGui.ButtonPressedMessage(5, x, y, z));
					AdminMenuClanGUIGui.handleButtonAction(entity, 5, x, y, z);
				}));
		// Id 6 is the last button. Its "Set" label is placed near the top, at offset 180, 23,
		// apart from the spin controls along the bottom row at 131.
		this.func_230480_a_(new Button(this.field_147003_i + 180, this.field_147009_r + 23, 40, 20, new StringTextComponent("Set"), e -> {
			HunterxmcMod.PACKET_HANDLER.sendToServer(new AdminMenuClanGUIGui.ButtonPressedMessage(6, x, y, z));
			AdminMenuClanGUIGui.handleButtonAction(entity, 6, x, y, z);
		}));
	}
}
