// Stand-in for the host (Minecraft 1.16.5 client), written from the mod's callers; not the real code.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public ResourceLocation bound;

	public void func_110577_a(ResourceLocation texture) {
		bound = texture;
	}
}
