/*
 * Client-only screen for the DialogGUIGui container that draws one dialog image and a single arrow
 * button, with no text of its own. Each press of the button is handled twice. First, a
 * ButtonPressedMessage with id 0 and the container's block coordinates goes to the server through
 * the mod's packet handler. Then DialogGUIGui.handleButtonAction runs at once on the client with
 * the same values. The image and the button are both placed by fixed offsets from field_147003_i
 * and field_147009_r.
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
public class DialogGUIGuiWindow extends ContainerScreen<DialogGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = DialogGUIGui.guistate;

	public DialogGUIGuiWindow(DialogGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 434;
		this.field_147000_g = 274;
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
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/dialogtexture.png"));
		// The image is 356 by 150, smaller than the 434 by 274 size set in the constructor. It is
		// placed 38 across and 140 down from the offsets rather than centred.
		this.func_238463_a_(ms, this.field_147003_i + 38, this.field_147009_r + 140, 0, 0, 356, 150, 356, 150);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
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
	 * Left empty, so this screen adds no labels.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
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
		// The button spans 355 to 391 across and 238 to 258 down from the offsets, which stays
		// inside the 434 by 274 area.
		this.func_230480_a_(new Button(this.field_147003_i + 355, this.field_147009_r + 238, 36, 20, new StringTextComponent("-->"), e -> {
			// The server message is sent before the local call, and both carry id 0, which
			// identifies this button to DialogGUIGui.
			HunterxmcMod.PACKET_HANDLER.sendToServer(new DialogGUIGui.ButtonPressedMessage(0, x, y, z));
			DialogGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
