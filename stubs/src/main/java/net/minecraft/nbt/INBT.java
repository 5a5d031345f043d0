// Stand-in for the host (Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraft.nbt;

public interface INBT {
	INBT func_74737_b();
}
