// Stand-in for the host (Minecraft 1.16.5 client), written from the mod's callers; not the real code.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import standin.Out;

public class AbstractGui {
	public static void func_238463_a_(MatrixStack ms, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		blit(x, y, width, height);
	}

	public static void func_238464_a_(MatrixStack ms, int x, int y, int blitOffset, float u, float v, int width, int height, int textureHeight, int textureWidth) {
		blit(x, y, width, height);
	}

	/** Prints the bound texture, marked (missing) when no such resource is on the class path, with its place and size. */
	private static void blit(int x, int y, int width, int height) {
		ResourceLocation t = Minecraft.func_71410_x().func_110434_K().bound;
		boolean missing = t == null || Thread.currentThread().getContextClassLoader().getResource("assets/" + t.func_110624_b() + "/" + t.func_110623_a()) == null;
		Out.println("[blit] " + t + (missing ? " (missing)" : "") + " at " + x + "," + y + " size " + width + "x" + height);
	}
}
