/*
 * Binds a client key, C by default, that runs GodSpeedAbilityProcedure for the player who presses
 * it. When field_71462_r is null and the key goes down, onKeyInput sends a type 0
 * KeyBindingPressedMessage to the server and also calls pressAction right away with the local
 * player. The server decodes the message and queues pressAction for the sending player.
 * pressAction hands the player to the procedure in a map under "entity", so each press runs the
 * procedure once on the client and once on the server.
 */
package fr.ixladex.hunterxmc.keybind;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModElements;
import fr.ixladex.hunterxmc.procedures.GodSpeedAbilityProcedure;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.network.NetworkEvent;

import org.lwjgl.glfw.GLFW;

@HunterxmcModElements.ModElement.Tag
public class GodSpeedAbilityKeyBinding extends HunterxmcModElements.ModElement {
	/**
	 * Client-only: set in initElements and read in onKeyInput, so it is null until initElements
	 * has run.
	 */
	@OnlyIn(Dist.CLIENT)
	private KeyBinding keys;

	public GodSpeedAbilityKeyBinding(HunterxmcModElements instance) {
		super(instance, 647);
		// Done in the constructor rather than in the client-only initElements, so the server also
		// gets the decoder and handler it needs for incoming presses.
		elements.addNetworkMessage(KeyBindingPressedMessage.class, KeyBindingPressedMessage::buffer, KeyBindingPressedMessage::new,
				KeyBindingPressedMessage::handler);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void initElements() {
		keys = new KeyBinding("key.hunterxmc.god_speed_ability", GLFW.GLFW_KEY_C, "key.categories.hunterxmc");
		ClientRegistry.registerKeyBinding(keys);
		// Without this, onKeyInput, an instance method, would never receive key events.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		if (Minecraft.func_71410_x().field_71462_r == null) {
			// Compares against the key the binding holds now, so a key changed in the controls
			// menu is followed.
			if (event.getKey() == keys.getKey().func_197937_c()) {
				// Only GLFW_PRESS counts, so a held key's repeats and its release do not fire
				// again.
				if (event.getAction() == GLFW.GLFW_PRESS) {
					HunterxmcMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage(0, 0));
					pressAction(Minecraft.func_71410_x().field_71439_g, 0, 0);
				}
			}
		}
	}

	public static class KeyBindingPressedMessage {
		/**
		 * Sent as two ints in this order; buffer and the PacketBuffer constructor must agree on
		 * it, or the fields arrive swapped.
		 */
		int type, pressedms;

		public KeyBindingPressedMessage(int type, int pressedms) {
			this.type = type;
			this.pressedms = pressedms;
		}

		public KeyBindingPressedMessage(PacketBuffer buffer) {
			this.type = buffer.readInt();
			this.pressedms = buffer.readInt();
		}

		public static void buffer(KeyBindingPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.type);
			// Example: new KeyBindingPressedMessage(0, 0) encodes to eight bytes, four for each
			// int.
			buffer.writeInt(message.pressedms);
		}

		public static void handler(KeyBindingPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Network handlers run off the main thread, so pressAction is queued there, with
			// getSender giving the player who sent the packet.
			context.enqueueWork(() -> {
				pressAction(context.getSender(), message.type, message.pressedms);
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Runs on whichever side calls it: with the client player from onKeyInput, or with the sender
	 * from handler.
	 */
	private static void pressAction(PlayerEntity entity, int type, int pressedms) {
		World world = entity.field_70170_p;
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// security measure to prevent arbitrary chunk generation
		if (!world.func_175667_e(new BlockPos(x, y, z)))
			return;
		if (type == 0) {
			// Builds a one-entry HashMap; the Map::putAll combiner only matters if the stream were
			// parallel.
			GodSpeedAbilityProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
