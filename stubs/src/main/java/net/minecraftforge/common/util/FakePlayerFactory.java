// Stand-in for the host (Forge 36 for Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraftforge.common.util;

import net.minecraft.world.server.ServerWorld;

public class FakePlayerFactory {
	public static FakePlayer getMinecraft(ServerWorld world) {
		return new FakePlayer(world, "[Minecraft]");
	}
}
