/*
 * Tests whether CurrentFocus reaches at least ten sixteenths of MaxFocus, which is one step of a
 * bar split into sixteen equal parts.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class FocusBarCondition10Procedure {

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// With no entity it returns false, logging a warning only when the key is absent rather
		// than mapped to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure FocusBarCondition10!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The threshold is MaxFocus / 16 * 10, so with MaxFocus 160 it is 100: CurrentFocus 100
		// passes and 99 fails. Without the capability both values come from fresh PlayerVariables
		// objects.
		if ((((((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).MaxFocus) / 16) * 10)
				<= ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).CurrentFocus))) {
			return true;
		}
		return false;
	}
}
