// Stand-in for the host (Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final MinecraftServer field_71133_b;
	public final ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler(this);
	private final net.minecraft.advancements.PlayerAdvancements advancements = new net.minecraft.advancements.PlayerAdvancements();

	public ServerPlayerEntity(ServerWorld world, String name) {
		super(world, name);
		this.field_71133_b = world.func_73046_m();
	}

	public net.minecraft.advancements.PlayerAdvancements func_192039_O() {
		return advancements;
	}

	/** The client of this player, when it is the one logged in. */
	public ClientPlayerEntity client() {
		return field_71133_b != null && field_71133_b.player == this ? Minecraft.func_71410_x().field_71439_g : null;
	}

	/** Closes the open container here and the screen on its client. */
	public void func_71053_j() {
		field_71070_bA.func_75134_a(this);
		field_71070_bA = field_71069_bz;
		if (client() != null)
			Minecraft.func_71410_x().func_147108_a(null);
	}

	/** A server player moves through its connection, so its client follows at once. */
	public void func_70634_a(double x, double y, double z) {
		field_71135_a.func_175089_a(x, y, z, field_70177_z, field_70125_A, java.util.Collections.emptySet());
	}

	/** Sends the abilities to its client. */
	public void func_71016_p() {
		if (client() != null) {
			client().field_71075_bZ.field_75100_b = field_71075_bZ.field_75100_b;
			client().field_71075_bZ.field_75101_c = field_71075_bZ.field_75101_c;
		}
	}
}
