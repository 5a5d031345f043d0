// Stand-in for the host (Minecraft 1.16.5 client), written from the mod's callers; not the real code.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public class Screen extends net.minecraft.client.gui.AbstractGui {
	public final ITextComponent field_230704_d_;
	public Minecraft field_230706_i_;
	public int field_230708_k_, field_230709_l_;
	public FontRenderer field_230712_o_;
	public final List<IGuiEventListener> field_230705_e_ = new ArrayList<>();
	public final List<Widget> field_230710_m_ = new ArrayList<>();

	protected Screen(ITextComponent title) {
		this.field_230704_d_ = title;
	}

	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		this.field_230706_i_ = minecraft;
		this.field_230712_o_ = minecraft.field_71466_p;
		this.field_230708_k_ = width;
		this.field_230709_l_ = height;
		field_230710_m_.clear();
		field_230705_e_.clear();
		func_231160_c_();
	}

	protected void func_231160_c_() {
	}

	public <T extends Widget> T func_230480_a_(T widget) {
		field_230710_m_.add(widget);
		field_230705_e_.add(widget);
		return widget;
	}

	/**
	 * Draws nothing here; Minecraft fills the background with a dark gradient, or dirt when no
	 * world is loaded.
	 */
	public void func_230446_a_(MatrixStack ms) {
	}

	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		for (Widget w : field_230710_m_)
			w.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	/**
	 * Only Escape closes the screen here; Minecraft also moves focus on Tab and passes other keys
	 * to the focused widget.
	 */
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		if (key == 256) {
			func_231175_as__();
			return true;
		}
		return false;
	}

	public void func_231175_as__() {
		field_230706_i_.func_147108_a(null);
	}

	public void func_231023_e_() {
	}

	public void func_231164_f_() {
	}
}
