/*
 * Gives a player, on login, a one-time set of randomly rolled traits stored in the mod's
 * player-variables capability, then opens a start screen. The nested subscriber puts position,
 * world, entity and event into a map and passes it to executeProcedure. That method checks the map
 * and reads the capability's itsNewWorld flag, doing nothing once the flag is true. On the first
 * run it rolls a nen type, a colour, a rare clan with an XP boost and a rare aura-sense unlock,
 * then writes the display name and first quest, opens the GUI, and finally sets itsNewWorld so
 * later logins skip all of it. Each capability write is followed by its own syncPlayerVariables
 * call.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;
import fr.ixladex.hunterxmc.gui.StartGUIGui;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Holds only static members: the procedure and the event subscriber that calls it, with no
 * instance state.
 */
public class PlayerJoinWorldProcedure {
	/**
	 * Expects the map to hold "world", "x", "y", "z" and "entity". It returns with no effect if
	 * any of these is missing or maps to null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning before returning, while a key that is present with a null
		// value returns silently. The same pattern repeats for each required key below.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency world for procedure PlayerJoinWorld!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency x for procedure PlayerJoinWorld!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency y for procedure PlayerJoinWorld!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency z for procedure PlayerJoinWorld!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure PlayerJoinWorld!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or as Double. An Integer is widened to double;
		// any other value is cast to Double, so a different numeric type would throw
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// These hold the results of nextInt, so they are whole numbers, and the == checks against
		// integer literals below compare exactly.
		double nenTypeId = 0;
		double nenClanNumber = 0;
		double nenColorNumber = 0;
		double auraSensesNumber = 0;
		// The read uses a fresh PlayerVariables when the capability is absent. The writes below
		// use ifPresent, so in that case they change nothing.
		if (!((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).itsNewWorld)) {
			// Two fixed identifier strings are compared against the string form of the value from
			// func_110124_au, and a match sets a preset SpinClansSelected value. This is separate
			// from the random PlayerClan roll below and does not replace it.
			if (entity.func_110124_au().toString().equals("00000000-0000-4000-8000-000000000001")) {
				String _setval = "\u00A70Takatsukasa";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpinClansSelected = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if (entity.func_110124_au().toString().equals("00000000-0000-4000-8000-000000000002")) {
				String _setval = "\u00A70Hyrule";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpinClansSelected = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Each value comes from its own new Random, so the four rolls are independent: colour
			// is 0..11, type is 0..5, and the clan and aura rolls are each 0..99.
			nenColorNumber = new Random().nextInt(12);
			nenTypeId = new Random().nextInt(6);
			nenClanNumber = new Random().nextInt(100);
			auraSensesNumber = new Random().nextInt(100);
			// The six checks cover every value nextInt(6) can return, so a first-time player is
			// always given exactly one nen type.
			if (nenTypeId == 0) {
				String _setval = "Enhancers";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.nenType = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (nenTypeId == 1) {
				String _setval = "Transmuters";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.nenType = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (nenTypeId == 2) {
				String _setval = "Conjurers";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.nenType = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (nenTypeId == 3) {
				String _setval = "Manipulators";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.nenType = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (nenTypeId == 4) {
				String _setval = "Emitters";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.nenType = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (nenTypeId == 5) {
				String _setval = "Specialist";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.nenType = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Only 6 of the 100 clan-roll values give a clan, about a 6% chance: 54 gives Zoldyck,
			// 87 or 98 Freecss, 85 or 26 Kurta, and 1 Netero. Each clan also sets HaveXPBoost. Any
			// other roll, such as 40, leaves PlayerClan and HaveXPBoost as they were.
			if (nenClanNumber == 54) {
				{
					String _setval = "Zoldyck";
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerClan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = true;
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HaveXPBoost = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((nenClanNumber == 87) || (nenClanNumber == 98)) {
				{
					String _setval = "Freecss";
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerClan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = true;
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HaveXPBoost = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((nenClanNumber == 85) || (nenClanNumber == 26)) {
				{
					String _setval = "Kurta";
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerClan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = true;
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HaveXPBoost = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (nenClanNumber == 1) {
				{
					String _setval = "Netero";
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerClan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = true;
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HaveXPBoost = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The twelve checks match the twelve values of nextInt(12), so exactly one colour is
			// always written.
			if (nenColorNumber == 0) {
				String _setval = "Red";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NenColor = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (nenColorNumber == 1) {
				String _setval = "Cyan";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NenColor = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (nenColorNumber == 2) {
				String _setval = "DarkGreen";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NenColor = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (nenColorNumber == 3) {
				String _setval = "Emerald";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NenColor = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (nenColorNumber == 4) {
				String _setval = "Green";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NenColor = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (nenColorNumber == 5) {
				String _setval = "LightBlue";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NenColor = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (nenColorNumber == 6) {
				String _setval = "Lime";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NenColor = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (nenColorNumber == 7) {
				String _setval = "Orange";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NenColor = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (nenColorNumber == 8) {
				String _setval = "Pink";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NenColor = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (nenColorNumber == 9) {
				String _setval = "Purple";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NenColor = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (nenColorNumber == 10) {
				String _setval = "Yellow";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NenColor = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (nenColorNumber == 11) {
				String _setval = "Blue";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NenColor = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Aura sense unlocks on 8 of the 100 values (24, 16, 8, 0, 69, 87, 54, 3), about an 8%
			// chance. This roll is separate from the clan roll even where the numbers coincide,
			// and a miss leaves AuraSenseUnlocked unchanged.
			if (auraSensesNumber == 24) {
				boolean _setval = true;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuraSenseUnlocked = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (auraSensesNumber == 16) {
				boolean _setval = true;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuraSenseUnlocked = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (auraSensesNumber == 8) {
				boolean _setval = true;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuraSenseUnlocked = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (auraSensesNumber == 0) {
				boolean _setval = true;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuraSenseUnlocked = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (auraSensesNumber == 69) {
				boolean _setval = true;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuraSenseUnlocked = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (auraSensesNumber == 87) {
				boolean _setval = true;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuraSenseUnlocked = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (auraSensesNumber == 54) {
				boolean _setval = true;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuraSenseUnlocked = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (auraSensesNumber == 3) {
				boolean _setval = true;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuraSenseUnlocked = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Built after the clan roll, so it reads the PlayerClan just written. A player
				// shown as "Gon" who rolled 87 gets "Gon Freecss". With no clan rolled, whatever
				// PlayerClan already held is appended after a single space.
				String _setval = entity.func_145748_c_().getString() + ""
						+ " " + ""
						+ (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerClan;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerDisplayName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Seeds the first quest: this flag, plus the name and objective strings written in
				// the next two blocks.
				boolean _setval = true;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerHaveQuests = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Become a Hunter";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuestName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "- Craft a Hunter Card";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuestObjective = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Only a server-side player gets the container GUI through NetworkHooks. For any other
			// entity the screen is skipped, but the flag below is still set.
			if (entity instanceof ServerPlayerEntity) {
				// BlockPos floors the double coordinates, so a player at x = 10.7, z = -0.5 gives
				// block x 10, z -1.
				BlockPos _bpos = new BlockPos(x, y, z);
				// The same position goes to the client as extra opening data and into the buffer
				// for the server-side container. Both sides therefore build
				// StartGUIGui.GuiContainerMod with one position.
				NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						return new StringTextComponent("StartGUI");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						// The container id and inventory come from the opening call. A fresh
						// buffer is passed through func_179255_a with the position, and the result
						// is handed to the container.
						return new StartGUIGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
					}
				}, _bpos);
			}
			{
				// Set last, so an exception thrown earlier leaves the flag false. In that case the
				// whole setup, including fresh rolls, runs again on the next login.
				boolean _setval = true;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.itsNewWorld = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}

	/**
	 * The annotation registers the static handler with Forge's event bus, so no instance is ever
	 * created.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * Fires on every login, not just the first. The itsNewWorld check in executeProcedure is
		 * what limits the setup to one run.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			Entity entity = event.getPlayer();
			Map<String, Object> dependencies = new HashMap<>();
			// The three func_ getters on the entity supply position values, and field_70170_p
			// supplies the world, filling the keys executeProcedure requires. "event" is included
			// but never read there.
			dependencies.put("x", entity.func_226277_ct_());
			dependencies.put("y", entity.func_226278_cu_());
			dependencies.put("z", entity.func_226281_cx_());
			dependencies.put("world", entity.field_70170_p);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}
}
