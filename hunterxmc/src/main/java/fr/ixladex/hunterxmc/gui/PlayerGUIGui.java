/*
 * Declares the "player_gui" menu type, binds it to its client window, and turns button presses
 * into server actions. The constructor sets the static containerType and registers
 * ButtonPressedMessage, whose four ints are written by buffer(), read back by the PacketBuffer
 * constructor and passed by handler to handleButtonAction on the main thread. After the position
 * check, button 0 opens the SkillGUIGui menu for the pressing player at the same coordinates, and
 * buttons 1 to 7 each run one procedure with a map holding only the player.
 */
package fr.ixladex.hunterxmc.gui;

import fr.ixladex.hunterxmc.HunterxmcModElements;
import fr.ixladex.hunterxmc.procedures.HealthButtonProcedure;
import fr.ixladex.hunterxmc.procedures.MaxFocusButtonProcedure;
import fr.ixladex.hunterxmc.procedures.MaxNenButtonProcedure;
import fr.ixladex.hunterxmc.procedures.NenLevelButtonProcedure;
import fr.ixladex.hunterxmc.procedures.NenRegenButtonProcedure;
import fr.ixladex.hunterxmc.procedures.SpeedButtonProcedure;
import fr.ixladex.hunterxmc.procedures.StrenghtButtonProcedure;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;

@HunterxmcModElements.ModElement.Tag
public class PlayerGUIGui extends HunterxmcModElements.ModElement {
	/**
	 * Static raw map, one per class for the JVM's lifetime; this file never uses it.
	 */
	public static HashMap guistate = new HashMap();
	/**
	 * Assigned by the constructor; reading it earlier, in the registry handler or a
	 * GuiContainerMod, would find null.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;

	public PlayerGUIGui(HunterxmcModElements instance) {
		super(instance, 470);
		// The PacketBuffer constructor serves as decoder and must read fields in the order
		// buffer() writes them.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		containerType = new ContainerType<>(new GuiContainerModFactory());
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			event.getRegistry().register(containerType.setRegistryName("player_gui"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	public void initElements() {
		// Client only: links this menu type to the window class that draws it.
		ScreenManager.func_216911_a(containerType, PlayerGUIGuiWindow::new);
	}

	public static class GuiContainerModFactory implements IContainerFactory {
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	public static class GuiContainerMod extends Container {
		public World world;
		public PlayerEntity entity;
		public int x, y, z;

		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// When no extra data is given, the coordinates remain 0, 0, 0.
			if (extraData != null) {
				BlockPos pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
	}

	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

		public ButtonPressedMessage(PacketBuffer buffer) {
			// Four 4-byte ints, 16 bytes, read in the same order buffer() writes them.
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Deferred to the main game thread because opening menus and running procedures touch
			// world state.
			context.enqueueWork(() -> {
				PlayerEntity entity = context.getSender();
				int buttonID = message.buttonID;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				handleButtonAction(entity, buttonID, x, y, z);
			});
			context.setPacketHandled(true);
		}
	}

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		World world = entity.field_70170_p;
		// security measure to prevent arbitrary chunk generation
		if (!world.func_175667_e(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			// Only a server-side player can be sent a menu through NetworkHooks, so for any other
			// entity button 0 does nothing.
			if (entity instanceof ServerPlayerEntity) {
				// One position object is used for both the server container and the data sent to
				// the client, so both sides hold the same x, y, z.
				BlockPos _bp = new BlockPos(x, y, z);
				// openGui writes _bp into the extra data sent to the client, where the SkillGUIGui
				// factory reads it back into a BlockPos.
				NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						// The title is the fixed text "SkillGUI" and does not depend on the player
						// or position.
						return new StringTextComponent("SkillGUI");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						// On the server the container gets its position from a new local buffer
						// carrying _bp; a press at (10, 64, -5) gives x=10, y=64, z=-5 on both
						// sides.
						return new SkillGUIGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bp));
					}
				}, _bp);
			}
		}
		// IDs 1 to 7 each run one procedure with a fresh map holding only "entity"; IDs outside 0
		// to 7 do nothing.
		if (buttonID == 1) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			StrenghtButtonProcedure.executeProcedure($_dependencies);
		}
		if (buttonID == 2) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			SpeedButtonProcedure.executeProcedure($_dependencies);
		}
		if (buttonID == 3) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			HealthButtonProcedure.executeProcedure($_dependencies);
		}
		if (buttonID == 4) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			NenRegenButtonProcedure.executeProcedure($_dependencies);
		}
		if (buttonID == 5) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			MaxNenButtonProcedure.executeProcedure($_dependencies);
		}
		if (buttonID == 6) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			NenLevelButtonProcedure.executeProcedure($_dependencies);
		}
		if (buttonID == 7) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			MaxFocusButtonProcedure.executeProcedure($_dependencies);
		}
	}
}
