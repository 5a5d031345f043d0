/*
 * Steps the entity's selected Nen color one place backward through a fixed ring of twelve names
 * and calls syncPlayerVariables after the write. Read from the branches, the forward ring is Blue,
 * Red, Cyan, DarkGreen, Emerald, Green, LightBlue, Lime, Orange, Pink, Purple, Yellow, then back
 * to Blue. A stored value outside these names matches no branch, so the selection stays as it is.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class LeftArrowButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both end the call with no change, but only the
		// missing key writes a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure LeftArrowButton!");
			return;
		}
		// The cast relies on the caller having put an Entity under this key.
		Entity entity = (Entity) dependencies.get("entity");
		// Each test reads the capability afresh; for an entity without it, orElse compares a new
		// PlayerVariables instead, while the ifPresent write below does nothing, so that entity's
		// selection never changes.
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).NenColorSelected.equals("Red")) {
			// The value is held in a local so the lambda can capture it, because lambdas may only
			// use effectively final locals.
			String _setval = "Blue";
			// The new name is stored and synced only when the capability exists, so each press
			// leads to at most one sync.
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.NenColorSelected = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).NenColorSelected.equals("Cyan")) {
			String _setval = "Red";
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.NenColorSelected = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).NenColorSelected.equals("DarkGreen")) {
			String _setval = "Cyan";
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.NenColorSelected = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).NenColorSelected.equals("Emerald")) {
			String _setval = "DarkGreen";
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.NenColorSelected = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).NenColorSelected.equals("Green")) {
			// Example: a stored Green matches this branch, becomes Emerald, and the remaining
			// tests are skipped.
			String _setval = "Emerald";
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.NenColorSelected = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).NenColorSelected.equals("LightBlue")) {
			String _setval = "Green";
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.NenColorSelected = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).NenColorSelected.equals("Lime")) {
			String _setval = "LightBlue";
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.NenColorSelected = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).NenColorSelected.equals("Orange")) {
			String _setval = "Lime";
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.NenColorSelected = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).NenColorSelected.equals("Pink")) {
			String _setval = "Orange";
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.NenColorSelected = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).NenColorSelected.equals("Purple")) {
			String _setval = "Pink";
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.NenColorSelected = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).NenColorSelected.equals("Yellow")) {
			String _setval = "Purple";
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.NenColorSelected = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).NenColorSelected.equals("Blue")) {
			// Blue heads the forward ring, so stepping back from it wraps to Yellow, the last
			// name, which closes the ring.
			String _setval = "Yellow";
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.NenColorSelected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
