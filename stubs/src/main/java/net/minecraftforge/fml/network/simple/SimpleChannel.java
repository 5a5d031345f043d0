// Stand-in for the host (Forge 36 for Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * Each message goes through its encoder into bytes and back through its decoder, then its handler runs on the other side.
 * What the client sends reaches the server after the client's own work of the moment (the host calls {@link #deliverToServer()}).
 */
public class SimpleChannel {
	private static final List<Runnable> toServer = new ArrayList<>();

	private record Registration<M>(BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final Map<Class<?>, Registration<?>> messages = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		messages.put(type, new Registration<>(encoder, decoder, handler));
	}

	public <M> void sendToServer(M message) {
		MinecraftServer server = MinecraftServer.current;
		toServer.add(packet(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, server == null ? null : server.player)));
	}

	/** The server reads, in order, what the client sent. */
	public static void deliverToServer() {
		while (!toServer.isEmpty())
			toServer.remove(0).run();
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		for (ServerPlayerEntity player : target.players.get())
			if (player.client() != null)
				packet(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null)).run();
	}

	@SuppressWarnings("unchecked")
	private <M> Runnable packet(M message, NetworkEvent.Context context) {
		Registration<M> r = (Registration<M>) messages.get(message.getClass());
		if (r == null)
			throw new IllegalStateException("Unregistered message " + message.getClass().getName());
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		r.encoder().accept(message, buffer);
		return () -> r.handler().accept(r.decoder().apply(buffer), () -> context);
	}
}
