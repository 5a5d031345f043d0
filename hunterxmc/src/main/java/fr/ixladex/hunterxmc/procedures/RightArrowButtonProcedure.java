/*
 * Advances the player's selected Nen colour one step along a fixed twelve-entry cycle: Red, Cyan,
 * DarkGreen, Emerald, Green, LightBlue, Lime, Orange, Pink, Purple, Yellow, Blue, then back to
 * Red. The current value is read from the entity's player-variables capability, and the next one
 * is written back and synced. Any stored value outside the cycle leaves the colour unchanged.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class RightArrowButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing "entity" key logs a warning before returning, while a key that is present but
		// mapped to null returns silently, so the procedure does nothing in both cases.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure RightArrowButton!");
			return;
		}
		// The value must be an Entity, since the cast throws for any other type.
		Entity entity = (Entity) dependencies.get("entity");
		// If the capability is absent, the read falls back to a fresh default PlayerVariables, so
		// the comparison runs against its default colour. The match is exact and case-sensitive,
		// so "red" matches no branch and nothing is written.
		if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).NenColorSelected).equals("Red")) {
			{
				String _setval = "Cyan";
				// The write happens only when the capability exists, and sync is called right
				// after each assignment so the new colour is propagated. With no capability, the
				// read above can still match, but this call changes nothing.
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.NenColorSelected = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).NenColorSelected).equals("Cyan")) {
			{
				String _setval = "DarkGreen";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.NenColorSelected = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).NenColorSelected).equals("DarkGreen")) {
			{
				String _setval = "Emerald";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.NenColorSelected = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).NenColorSelected).equals("Emerald")) {
			{
				String _setval = "Green";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.NenColorSelected = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).NenColorSelected).equals("Green")) {
			{
				String _setval = "LightBlue";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.NenColorSelected = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).NenColorSelected).equals("LightBlue")) {
			{
				String _setval = "Lime";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.NenColorSelected = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).NenColorSelected).equals("Lime")) {
			{
				String _setval = "Orange";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.NenColorSelected = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).NenColorSelected).equals("Orange")) {
			{
				String _setval = "Pink";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.NenColorSelected = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).NenColorSelected).equals("Pink")) {
			{
				String _setval = "Purple";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.NenColorSelected = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).NenColorSelected).equals("Purple")) {
			{
				String _setval = "Yellow";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.NenColorSelected = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).NenColorSelected).equals("Yellow")) {
			{
				// Yellow goes to Blue, the last entry before the cycle closes.
				String _setval = "Blue";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.NenColorSelected = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).NenColorSelected).equals("Blue")) {
			{
				// Blue wraps back to Red, closing the loop. For example, twelve presses starting
				// from Red pass through every other colour once and end on Red again.
				String _setval = "Red";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.NenColorSelected = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
