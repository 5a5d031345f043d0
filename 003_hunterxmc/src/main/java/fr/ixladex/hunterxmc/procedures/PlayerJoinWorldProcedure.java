package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Rolls a player's nen type, color, clan and aura-sense unlock at login and stores the results in
 * the player-variables capability.
 */
public class PlayerJoinWorldProcedure {
	/**
	 * The annotation registers this class on the Forge event bus, so the static handler runs
	 * without manual registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			Entity entity = event.getPlayer();
			// executeProcedure reads only the "entity" key. The position, world and event entries
			// are carried along but not read there.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", entity.func_226277_ct_());
			dependencies.put("y", entity.func_226278_cu_());
			dependencies.put("z", entity.func_226281_cx_());
			dependencies.put("world", entity.field_70170_p);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A present but null entity returns silently. Only a missing key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure PlayerJoinWorld!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double NenTypeID = 0;
		double NenClanNumber = 0;
		double NenColor = 0;
		double AuraSensesNumber = 0;
		// Roll the player's nen traits only once, on the first join
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).itsNewWorld == (false)) {
			// Each draw is stored as a double, and small integers are exact in double, so the ==
			// tests below are exact. The 0..11 color range maps one-to-one onto the twelve names,
			// so every rolled join sets a color.
			NenColor = (double) new Random().nextInt(12);
			// The 0..5 range matches the six type branches, so exactly one nen type is always
			// written.
			NenTypeID = (double) new Random().nextInt(6);
			// Range 0..99. Zoldyck is 1 value, Freecss 2, Kurta 2 and Netero 1, so 6 joins in 100
			// get a clan and the other 94 leave PlayerClan as it was.
			NenClanNumber = (double) new Random().nextInt(100);
			// Range 0..99. Eight listed values unlock aura sense, an 8 in 100 chance.
			AuraSensesNumber = (double) new Random().nextInt(100);
			if (NenTypeID == 0) {
				{
					String _setval = "Enhancers";
					// Every write goes through ifPresent. When no capability is attached nothing
					// is stored, even though the gate above fell back to a fresh default object.
					// Each write also syncs, so one join can sync up to six times.
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).nenType = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			if (NenTypeID == 1) {
				{
					String _setval = "Transmuters";
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).nenType = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			if (NenTypeID == 2) {
				{
					String _setval = "Conjurers";
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).nenType = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			if (NenTypeID == 3) {
				{
					String _setval = "Manipulators";
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).nenType = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			if (NenTypeID == 4) {
				{
					String _setval = "Emitters";
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).nenType = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			if (NenTypeID == 5) {
				{
					String _setval = "Specialist";
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).nenType = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			// The clan branches test disjoint numbers, so at most one clan is set. Each clan also
			// grants the XP boost.
			if (NenClanNumber == 54) {
				{
					String _setval = "Zoldyck";
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).PlayerClan = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = (true);
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).HaveXPBoost = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			if ((NenClanNumber == 87) || (NenClanNumber == 98)) {
				{
					String _setval = "Freecss";
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).PlayerClan = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = (true);
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).HaveXPBoost = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			if ((NenClanNumber == 85) || (NenClanNumber == 26)) {
				{
					String _setval = "Kurta";
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).PlayerClan = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = (true);
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).HaveXPBoost = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			if (NenClanNumber == 1) {
				{
					String _setval = "Netero";
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).PlayerClan = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = (true);
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).HaveXPBoost = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			if (NenColor == 0) {
				{
					String _setval = "Red";
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).NenColor = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			if (NenColor == 1) {
				{
					String _setval = "Cyan";
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).NenColor = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			if (NenColor == 2) {
				{
					String _setval = "DarkGreen";
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).NenColor = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			if (NenColor == 3) {
				{
					String _setval = "Emerald";
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).NenColor = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			if (NenColor == 4) {
				{
					String _setval = "Green";
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).NenColor = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			if (NenColor == 5) {
				{
					String _setval = "LightBlue";
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).NenColor = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			if (NenColor == 6) {
				{
					String _setval = "Lime";
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).NenColor = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			if (NenColor == 7) {
				{
					String _setval = "Orange";
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).NenColor = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			if (NenColor == 8) {
				{
					String _setval = "Pink";
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).NenColor = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			if (NenColor == 9) {
				{
					String _setval = "Purple";
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).NenColor = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			if (NenColor == 10) {
				{
					String _setval = "Yellow";
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).NenColor = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			if (NenColor == 11) {
				{
					String _setval = "Blue";
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).NenColor = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			// These values are disjoint, so at most one of these branches fires per roll, and
			// their order does not matter.
			if (AuraSensesNumber == 24) {
				{
					boolean _setval = (true);
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).AuraSenseUnlocked = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			if (AuraSensesNumber == 16) {
				{
					boolean _setval = (true);
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).AuraSenseUnlocked = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			if (AuraSensesNumber == 8) {
				{
					boolean _setval = (true);
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).AuraSenseUnlocked = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			if (AuraSensesNumber == 0) {
				{
					boolean _setval = (true);
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).AuraSenseUnlocked = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			if (AuraSensesNumber == 69) {
				{
					boolean _setval = (true);
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).AuraSenseUnlocked = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			if (AuraSensesNumber == 87) {
				{
					boolean _setval = (true);
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).AuraSenseUnlocked = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			if (AuraSensesNumber == 54) {
				{
					boolean _setval = (true);
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).AuraSenseUnlocked = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			if (AuraSensesNumber == 3) {
				{
					boolean _setval = (true);
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((HunterxmcModVariables.PlayerVariables) capability).AuraSenseUnlocked = _setval;
						((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			{
				// This flag is what keeps later logins out of the block. Without it, every login
				// would reroll all traits.
				boolean _setval = (true);
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((HunterxmcModVariables.PlayerVariables) capability).itsNewWorld = _setval;
					((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				// This must stay after the clan branches because it reads PlayerClan back from the
				// capability. A display name N with clan Kurta gives "N Kurta". With no clan
				// rolled, the suffix is whatever PlayerClan already held.
				String _setval = entity.func_145748_c_().getString() + ""
						+ " " + ""
						+ (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerClan;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((HunterxmcModVariables.PlayerVariables) capability).PlayerDisplayName = _setval;
					((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		}
	}
}
