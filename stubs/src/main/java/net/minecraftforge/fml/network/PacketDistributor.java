// Stand-in for the host (Forge 36 for Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraftforge.fml.network;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>();
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>();

	public static class PacketTarget {
		public final Supplier<List<ServerPlayerEntity>> players;

		PacketTarget(Supplier<List<ServerPlayerEntity>> players) {
			this.players = players;
		}
	}

	public PacketTarget with(Supplier<T> target) {
		return new PacketTarget(() -> List.of((ServerPlayerEntity) target.get()));
	}

	/**
	 * Reaches only MinecraftServer.current's one player, or nobody, whereas Forge's ALL reaches
	 * every player logged in.
	 */
	public PacketTarget noArg() {
		return new PacketTarget(() -> MinecraftServer.current == null || MinecraftServer.current.player == null ? List.of() : List.of(MinecraftServer.current.player));
	}
}
