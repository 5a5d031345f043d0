/*
 * Shows a client-side cheque form with two text inputs and a Sign button. The inputs are created
 * in func_231158_b_, stored in the shared guistate map under "text:destinaire" and "text:value",
 * and added to field_230705_e_. Rendering, key handling and ticking all use them, so
 * func_231158_b_ must run before any of those. Pressing Sign sends a ButtonPressedMessage with
 * index 0 and x, y, z to the server and calls SignBankChequeGUIGui.handleButtonAction locally.
 */
package fr.ixladex.hunterxmc.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import fr.ixladex.hunterxmc.HunterxmcMod;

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
public class SignBankChequeGUIGuiWindow extends ContainerScreen<SignBankChequeGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = SignBankChequeGUIGui.guistate;
	/**
	 * Both fields stay null until func_231158_b_ assigns them.
	 */
	TextFieldWidget destinaire;
	TextFieldWidget value;

	public SignBankChequeGUIGuiWindow(SignBankChequeGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Unlike the other screens, the image is not centered with these sizes: it is drawn at a
		// fixed offset of 12, 13 with its own 326 by 155 size.
		this.field_146999_f = 351;
		this.field_147000_g = 181;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// The fields are drawn after super and func_230459_a_, so they end up on top.
		destinaire.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		value.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/cheque_gui.png"));
		this.func_238463_a_(ms, this.field_147003_i + 12, this.field_147009_r + 13, 0, 0, 326, 155, 326, 155);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// A key goes to whichever field reports focus, with destinaire checked first; the
		// superclass gets the key only when neither field has focus.
		if (destinaire.func_230999_j_())
			return destinaire.func_231046_a_(key, b, c);
		if (value.func_230999_j_())
			return value.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// Both fields are ticked every time the screen ticks.
		destinaire.func_146178_a();
		value.func_146178_a();
	}

	/**
	 * Left empty, so no labels are drawn over the background.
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
		// Each call builds new fields and overwrites the two guistate entries, so the map always
		// holds the current widgets.
		destinaire = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 39, this.field_147009_r + 56, 120, 20, new StringTextComponent(""));
		guistate.put("text:destinaire", destinaire);
		// 32767 characters is the input limit for both fields.
		destinaire.func_146203_f(32767);
		this.field_230705_e_.add(this.destinaire);
		// The "Value" hint is set by the initializer and then reset after every text or cursor
		// change: it is shown while the text is empty and cleared with null otherwise.
		value = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 216, this.field_147009_r + 46, 88, 20, new StringTextComponent("Value")) {
			{
				func_195612_c("Value");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					func_195612_c("Value");
				else
					func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					func_195612_c("Value");
				else
					func_195612_c(null);
			}
		};
		guistate.put("text:value", value);
		value.func_146203_f(32767);
		this.field_230705_e_.add(this.value);
		// The message carries only the button index and coordinates, not the typed text; the
		// fields can be reached through guistate.
		this.func_230480_a_(new Button(this.field_147003_i + 26, this.field_147009_r + 110, 122, 20, new StringTextComponent("Sign"), e -> {
			HunterxmcMod.PACKET_HANDLER.sendToServer(new SignBankChequeGUIGui.ButtonPressedMessage(0, x, y, z));
			SignBankChequeGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
