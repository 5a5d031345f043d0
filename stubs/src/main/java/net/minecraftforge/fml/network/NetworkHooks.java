// Stand-in for the host (Forge 36 for Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class NetworkHooks {
	private static int windowId;

	/** Opens the container on the server, then on the player's client its own container from the position sent, and the screen made for its type. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, BlockPos pos) {
		int id = ++windowId;
		Container container = provider.createMenu(id, player.field_71071_by, player);
		if (container == null)
			return;
		player.field_71070_bA = container;
		ClientPlayerEntity client = player.client();
		if (client == null)
			return;
		PacketBuffer data = new PacketBuffer(Unpooled.buffer()).func_179255_a(pos);
		ContainerType type = container.func_216957_a();
		Container clientContainer = type.getFactory() instanceof IContainerFactory f ? f.create(id, client.field_71071_by, data) : type.getFactory().create(id, client.field_71071_by);
		client.field_71070_bA = clientContainer;
		Minecraft.func_71410_x().func_147108_a(ScreenManager.create(type, clientContainer, client.field_71071_by, provider.func_145748_c_()));
	}
}
