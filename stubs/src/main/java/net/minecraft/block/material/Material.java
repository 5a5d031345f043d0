// Stand-in for the host (Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151576_e = new Material();
}
