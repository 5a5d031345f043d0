package fr.ixladex.hunterxmc.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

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
public class StartGUIGuiWindow extends ContainerScreen<StartGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = StartGUIGui.guistate;

	public StartGUIGuiWindow(StartGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Wider than the other screens at 340 by 166. On a 480-wide screen the centring gives (480
		// - 340) / 2 = 70.
		this.field_146999_f = 340;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("hunterxmc:textures/start_gui.png");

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
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		// The whole 340 by 166 image is drawn once, unscaled.
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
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

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Customisation Menu :", (float) (8), (float) (7), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Nen Color :", (float) (8), (float) (48), -12829636);
		// There is no int cast here, so the value prints in its own string form. A missing
		// capability shows a fresh PlayerVariables value.
		this.field_230712_o_.func_238421_b_(ms, "" + ((HunterxmcModVariables.PlayerVariables) entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).NenColorSelected + "", (float) (66), (float) (48), -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Pairs with the true call in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Finish ends at x 330 and y 158, inside the 340 by 166 background.
		this.func_230480_a_(new Button(field_147003_i + 275, field_147009_r + 138, 55, 20, new StringTextComponent("Finish"), e -> {
			HunterxmcMod.PACKET_HANDLER.sendToServer(new StartGUIGui.ButtonPressedMessage(0, x, y, z));
			StartGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// ">" is id 1 and "<" is id 2 even though "<" sits to the left. Each id goes to both the
		// server and the local handler.
		this.func_230480_a_(new Button(field_147003_i + 39, field_147009_r + 60, 30, 20, new StringTextComponent(">"), e -> {
			HunterxmcMod.PACKET_HANDLER.sendToServer(new StartGUIGui.ButtonPressedMessage(1, x, y, z));
			StartGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(field_147003_i + 7, field_147009_r + 60, 30, 20, new StringTextComponent("<"), e -> {
			HunterxmcMod.PACKET_HANDLER.sendToServer(new StartGUIGui.ButtonPressedMessage(2, x, y, z));
			StartGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
