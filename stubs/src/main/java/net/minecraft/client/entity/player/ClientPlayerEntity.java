// Stand-in for the host (Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;

public class ClientPlayerEntity extends PlayerEntity {
	public ClientPlayerEntity(ClientWorld world, String name) {
		super(world, name);
	}

	/** Closes the screen here and tells the server to close the container. */
	public void func_71053_j() {
		field_71070_bA = field_71069_bz;
		Minecraft.func_71410_x().func_147108_a(null);
		MinecraftServer server = MinecraftServer.current;
		if (server != null && server.player != null && server.player.field_71070_bA != server.player.field_71069_bz) {
			server.player.field_71070_bA.func_75134_a(server.player);
			server.player.field_71070_bA = server.player.field_71069_bz;
		}
	}
}
