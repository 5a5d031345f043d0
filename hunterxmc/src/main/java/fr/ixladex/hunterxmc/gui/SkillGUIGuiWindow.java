/*
 * Shows a client-side skill panel for a container: a centered background image and eleven buttons.
 * Each button sends a ButtonPressedMessage to the server carrying its index (0 to 10) and the
 * container's x, y, z, then calls SkillGUIGui.handleButtonAction locally with the same values. The
 * index is the only value that tells the buttons apart in those calls; labels and positions do not
 * reach either side. As in the other screens, func_231158_b_ passes true to
 * field_195559_v.func_197967_a and func_231164_f_ passes false, so the two calls pair up.
 */
package fr.ixladex.hunterxmc.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import fr.ixladex.hunterxmc.HunterxmcMod;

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
public class SkillGUIGuiWindow extends ContainerScreen<SkillGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * The same map object as SkillGUIGui.guistate.
	 */
	private static final HashMap guistate = SkillGUIGui.guistate;

	public SkillGUIGuiWindow(SkillGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes feed the centering in func_230450_a_ and the button offsets, which are added
		// to field_147003_i and field_147009_r.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("hunterxmc:textures/skill_gui.png");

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
		// Centers the image. For example, with field_230709_l_ at 270 and a height of 166, l =
		// (270 - 166) / 2 = 52.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, field_146999_f, field_147000_g, field_146999_f, field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 closes the screen and returns true, so the superclass never receives it.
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
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Pairs with the true passed in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The buttons form three columns at x offsets 12, 61 and 118, with the middle column 50
		// wide and the outer ones 40 wide. They are created in label order, not index order:
		// creation order only affects the order in which they are added.
		this.func_230480_a_(new Button(this.field_147003_i + 12, this.field_147009_r + 10, 40, 20, new StringTextComponent("Ten"), e -> {
			HunterxmcMod.PACKET_HANDLER.sendToServer(new SkillGUIGui.ButtonPressedMessage(0, x, y, z));
			SkillGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// Index 1 sits one row lower than indices 0 and 2, at offset 36, so the middle column is
		// staggered.
		this.func_230480_a_(new Button(this.field_147003_i + 61, this.field_147009_r + 36, 50, 20, new StringTextComponent("Zetsu"), e -> {
			HunterxmcMod.PACKET_HANDLER.sendToServer(new SkillGUIGui.ButtonPressedMessage(1, x, y, z));
			SkillGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 118, this.field_147009_r + 10, 40, 20, new StringTextComponent("Ren"), e -> {
			HunterxmcMod.PACKET_HANDLER.sendToServer(new SkillGUIGui.ButtonPressedMessage(2, x, y, z));
			SkillGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
		// Index 3 is at y offset 35, one pixel above indices 1 and 8 at 36.
		this.func_230480_a_(new Button(this.field_147003_i + 12, this.field_147009_r + 35, 40, 20, new StringTextComponent("Hatsu"), e -> {
			HunterxmcMod.PACKET_HANDLER.sendToServer(new SkillGUIGui.ButtonPressedMessage(3, x, y, z));
			SkillGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		// Row 64 holds three buttons: index 6 on the left, 4 in the middle and 5 on the right.
		this.func_230480_a_(new Button(this.field_147003_i + 61, this.field_147009_r + 64, 50, 20, new StringTextComponent("Gyô"), e -> {
			HunterxmcMod.PACKET_HANDLER.sendToServer(new SkillGUIGui.ButtonPressedMessage(4, x, y, z));
			SkillGUIGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 118, this.field_147009_r + 64, 40, 20, new StringTextComponent("In"), e -> {
			HunterxmcMod.PACKET_HANDLER.sendToServer(new SkillGUIGui.ButtonPressedMessage(5, x, y, z));
			SkillGUIGui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 12, this.field_147009_r + 64, 40, 20, new StringTextComponent("En"), e -> {
			HunterxmcMod.PACKET_HANDLER.sendToServer(new SkillGUIGui.ButtonPressedMessage(6, x, y, z));
			SkillGUIGui.handleButtonAction(entity, 6, x, y, z);
		}));
		// Index 7 fills the top of the middle column, between indices 0 and 2.
		this.func_230480_a_(new Button(this.field_147003_i + 61, this.field_147009_r + 10, 50, 20, new StringTextComponent("Shu"), e -> {
			HunterxmcMod.PACKET_HANDLER.sendToServer(new SkillGUIGui.ButtonPressedMessage(7, x, y, z));
			SkillGUIGui.handleButtonAction(entity, 7, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 118, this.field_147009_r + 36, 40, 20, new StringTextComponent("Ken"), e -> {
			HunterxmcMod.PACKET_HANDLER.sendToServer(new SkillGUIGui.ButtonPressedMessage(8, x, y, z));
			SkillGUIGui.handleButtonAction(entity, 8, x, y, z);
		}));
		// Index 9 is the only button in row 91, alone in the middle column.
		this.func_230480_a_(new Button(this.field_147003_i + 61, this.field_147009_r + 91, 50, 20, new StringTextComponent("Kô"), e -> {
			HunterxmcMod.PACKET_HANDLER.sendToServer(new SkillGUIGui.ButtonPressedMessage(9, x, y, z));
			SkillGUIGui.handleButtonAction(entity, 9, x, y, z);
		}));
		// Index 10 sits at offset 4, 140, apart from the grid near the bottom edge of the 166-high
		// panel; it goes through the same send-then-handle path as the skill buttons.
		this.func_230480_a_(new Button(this.field_147003_i + 4, this.field_147009_r + 140, 40, 20, new StringTextComponent("<--"), e -> {
			HunterxmcMod.PACKET_HANDLER.sendToServer(new SkillGUIGui.ButtonPressedMessage(10, x, y, z));
			SkillGUIGui.handleButtonAction(entity, 10, x, y, z);
		}));
	}
}
