// Stand-in for the host (Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraft.world.gen;

public class Heightmap {
	public enum Type {
		MOTION_BLOCKING_NO_LEAVES
	}
}
