// Stand-in for the host (Forge 36 for Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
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
 * What the client sends waits, as on a real connection, until the server reads its packets: after the client's action.
 */
public class SimpleChannel {
	private static final java.util.ArrayDeque<Runnable> toServer = new java.util.ArrayDeque<>();

	/** The server reads what its client sent. */
	public static void flush() {
		for (Runnable r; (r = toServer.poll()) != null;)
			r.run();
	}

	private record Registration<M>(BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final Map<Class<?>, Registration<?>> messages = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		messages.put(type, new Registration<>(encoder, decoder, handler));
	}

	public <M> void sendToServer(M message) {
		MinecraftServer server = MinecraftServer.current;
		NetworkEvent.Context context = new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, server == null ? null : server.player);
		PacketBuffer buffer = encode(message);
		toServer.add(() -> decodeAndHandle(message.getClass(), buffer, context));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		for (ServerPlayerEntity player : target.players.get())
			if (player.client() != null)
				deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
	}

	private <M> void deliver(M message, NetworkEvent.Context context) {
		decodeAndHandle(message.getClass(), encode(message), context);
	}

	@SuppressWarnings("unchecked")
	private <M> Registration<M> registration(Class<?> type) {
		Registration<M> r = (Registration<M>) messages.get(type);
		if (r == null)
			throw new IllegalStateException("Unregistered message " + type.getName());
		return r;
	}

	private <M> PacketBuffer encode(M message) {
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		this.<M>registration(message.getClass()).encoder().accept(message, buffer);
		return buffer;
	}

	private <M> void decodeAndHandle(Class<?> type, PacketBuffer buffer, NetworkEvent.Context context) {
		Registration<M> r = registration(type);
		r.handler().accept(r.decoder().apply(buffer), () -> context);
	}
}
