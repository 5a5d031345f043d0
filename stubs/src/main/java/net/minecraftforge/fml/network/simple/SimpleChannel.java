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

/** Each message goes through its encoder into bytes and back through its decoder, then its handler runs on the other side. */
public class SimpleChannel {
	private record Registration<M>(BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final Map<Class<?>, Registration<?>> messages = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		messages.put(type, new Registration<>(encoder, decoder, handler));
	}

	public <M> void sendToServer(M message) {
		MinecraftServer server = MinecraftServer.current;
		deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, server == null ? null : server.player));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		for (ServerPlayerEntity player : target.players.get())
			if (player.client() != null)
				deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkEvent.Context context) {
		Registration<M> r = (Registration<M>) messages.get(message.getClass());
		if (r == null)
			throw new IllegalStateException("Unregistered message " + message.getClass().getName());
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		r.encoder().accept(message, buffer);
		M received = r.decoder().apply(buffer);
		r.handler().accept(received, () -> context);
	}
}
