/*
 * Client-only screen for the HunterCardGUIGui container that draws a card image and prints two
 * values from the player's PLAYER_VARIABLES_CAPABILITY: HunterCardOpeningPseudo and
 * HunterCardOpeningID. The image and text are placed by fixed offsets rather than centred, and no
 * buttons are added. func_231158_b_ passes true and func_231164_f_ passes false to
 * field_195559_v's func_197967_a.
 */
package fr.ixladex.hunterxmc.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class HunterCardGUIGuiWindow extends ContainerScreen<HunterCardGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = HunterCardGUIGui.guistate;

	public HunterCardGUIGuiWindow(HunterCardGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 200;
		this.field_147000_g = 300;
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
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/celabone.png"));
		// The 237-square image is wider than the 200 width set in the constructor. It starts 18
		// left of field_147003_i and ends at 219, so it overruns the right side by 19.
		this.func_238463_a_(ms, this.field_147003_i - 18, this.field_147009_r + 23, 0, 0, 237, 237, 237, 237);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is handled here and never passed on to super.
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
		// Concatenating with "" turns the field into text, and a null field would print as "null".
		// When the capability is missing, a new PlayerVariables is used instead, so its default
		// values are shown.
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).HunterCardOpeningPseudo + "", 55, 168, -16777216);
		// The ID line uses a different colour int from the name and sits 45 below it.
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).HunterCardOpeningID + "", 58, 213, -10066330);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// The true set here is undone when func_231164_f_ passes false to the same call after its
		// super call.
		minecraft.field_195559_v.func_197967_a(true);
	}
}
