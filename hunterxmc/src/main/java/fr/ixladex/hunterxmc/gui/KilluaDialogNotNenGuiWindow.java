/*
 * Client-only container screen that shows a fixed two-line message from "Killua" over a dialog
 * image, with a single "-->" button. The constructor copies the world, coordinates and player out
 * of the container. The button uses those coordinates and that player to report button 0 twice: to
 * the server through HunterxmcMod.PACKET_HANDLER, and to KilluaDialogNotNenGui.handleButtonAction
 * on this side. func_231158_b_ sets a flag on field_195559_v to true and func_231164_f_ sets it
 * back to false.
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
public class KilluaDialogNotNenGuiWindow extends ContainerScreen<KilluaDialogNotNenGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = KilluaDialogNotNenGui.guistate;

	/**
	 * Keeps its own copies of the container's coordinates and player so the button callback can
	 * read them later without going back to the container.
	 */
	public KilluaDialogNotNenGuiWindow(KilluaDialogNotNenGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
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
		// Resets the colour to 1,1,1,1 before binding, so the texture is drawn with its own
		// colours and not tinted by a colour left by earlier drawing.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("hunterxmc:textures/dialogtexture.png"));
		// The source region and the texture size are both 356 by 150, so the whole image is drawn
		// once at its own size. It is placed 38 right of field_147003_i and 140 below
		// field_147009_r.
		this.func_238463_a_(ms, this.field_147003_i + 38, this.field_147009_r + 140, 0, 0, 356, 150, 356, 150);
		// Turns blending off again so drawing later in the frame does not pick it up.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the escape key: close the screen
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			// Returning true here means the superclass handler never receives the key.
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
		// The speaker name at 78,184 sits 20 pixels above the message at 46,204, and both use the
		// same colour value; the message is one string and is not wrapped.
		this.field_230712_o_.func_238421_b_(ms, "Killua", 78, 184, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "You didn't learn the nen, it's not going to be possible ", 46, 204,
				-16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the true set in func_231158_b_, so the flag stays on only between those two
		// calls.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);

		// The button is created inside func_231158_b_ after super.func_231158_b_ returns, so its
		// position at 355,238 is based on the field_147003_i and field_147009_r values current at
		// that point.
		this.func_230480_a_(new Button(this.field_147003_i + 355, this.field_147009_r + 238, 36, 20,
				new StringTextComponent("-->"), e -> {
					// The message carries id 0 and the stored coordinates to the server, and the
					// next line runs the same id locally, so the press is handled on both sides.
					HunterxmcMod.PACKET_HANDLER
							.sendToServer(new KilluaDialogNotNenGui.ButtonPressedMessage(0, x, y, z));
					KilluaDialogNotNenGui.handleButtonAction(entity, 0, x, y, z);
				}));
	}
}
