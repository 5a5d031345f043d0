// Stand-in for the host (Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraft.util;

public enum Hand {
	MAIN_HAND, OFF_HAND
}
