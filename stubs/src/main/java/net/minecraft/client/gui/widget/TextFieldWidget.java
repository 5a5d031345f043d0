// Stand-in for the host (Minecraft 1.16.5 client), written from the mod's callers; not the real code.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;
import standin.Out;

public class TextFieldWidget extends Widget {
	private String text = "";
	private String suggestion;
	private int maxLength = 32;

	public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, ITextComponent title) {
		super(x, y, width, height, title);
	}

	/** Types the text at the end of what is there, up to the maximum length. */
	public void func_146191_b(String typed) {
		String joined = text + typed;
		text = joined.length() > maxLength ? joined.substring(0, maxLength) : joined;
	}

	public void func_146190_e(int position) {
	}

	public String func_146179_b() {
		return text;
	}

	public void func_195612_c(String suggestion) {
		this.suggestion = suggestion;
	}

	public void func_146203_f(int maxLength) {
		this.maxLength = maxLength;
	}

	public void func_146178_a() {
	}

	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		Out.println("[textfield] \"" + text + "\"" + (suggestion != null ? " (" + suggestion + ")" : "") + " at " + field_230690_l_ + "," + field_230691_m_);
	}
}
