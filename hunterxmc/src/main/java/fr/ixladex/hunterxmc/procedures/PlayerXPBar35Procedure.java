/*
 * Reports whether an entity's PlayerXP has reached 35/77 of its PlayerXPCap, both read from the
 * player-variables capability of the entity passed under "entity".
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class PlayerXPBar35Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// Only a missing key is logged; a key mapped to null returns false silently.
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure PlayerXPBar35!");
			return false;
		}
		// A value that is not an Entity makes this cast throw. Each capability read below falls
		// back to a fresh PlayerVariables when the capability is absent.
		Entity entity = (Entity) dependencies.get("entity");
		// True once PlayerXP reaches 35/77 of PlayerXPCap, with the division done first. For
		// example, a cap of 770 needs 350.
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerXP >= (entity
						.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerXPCap / 77 * 35) {
			return (true);
		}
		return (false);
	}
}
