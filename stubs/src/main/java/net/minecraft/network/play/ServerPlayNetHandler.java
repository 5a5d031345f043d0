// Stand-in for the host (Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraft.network.play;

import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;
import standin.Out;

public class ServerPlayNetHandler {
	private final ServerPlayerEntity player;

	public ServerPlayNetHandler(ServerPlayerEntity player) {
		this.player = player;
	}

	/** Moves the player on the server; its client follows. */
	public void func_175089_a(double x, double y, double z, float yaw, float pitch, Set<?> relative) {
		Out.println(String.format("[teleport] to %.1f %.1f %.1f", x, y, z));
		player.func_70107_b(x, y, z);
		player.field_70177_z = yaw;
		player.field_70125_A = pitch;
		net.minecraft.client.entity.player.ClientPlayerEntity client = player.client();
		if (client != null)
			client.func_70107_b(x, y, z);
	}
}
