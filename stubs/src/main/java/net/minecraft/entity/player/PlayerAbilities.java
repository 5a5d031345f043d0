// Stand-in for the host (Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraft.entity.player;

public class PlayerAbilities {
	public boolean field_75100_b;
	public boolean field_75101_c;
}
