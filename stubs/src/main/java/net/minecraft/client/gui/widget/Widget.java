// Stand-in for the host (Minecraft 1.16.5 client), written from the mod's callers; not the real code.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.util.text.ITextComponent;

public class Widget extends AbstractGui implements IGuiEventListener {
	public int field_230690_l_, field_230691_m_, field_230688_j_, field_230689_k_;
	public boolean field_230694_p_ = true;
	private final ITextComponent message;
	/** Set when the widget was drawn in the last frame the host drew. */
	public boolean drawn;

	public Widget(int x, int y, int width, int height, ITextComponent message) {
		this.field_230690_l_ = x;
		this.field_230691_m_ = y;
		this.field_230688_j_ = width;
		this.field_230689_k_ = height;
		this.message = message;
	}

	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		if (field_230694_p_)
			drawn = true;
	}

	public ITextComponent func_230458_i_() {
		return message;
	}

	/** The launcher types into a field by its index, so no widget ever takes the focus. */
	public boolean func_230999_j_() {
		return false;
	}

	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		return false;
	}
}
