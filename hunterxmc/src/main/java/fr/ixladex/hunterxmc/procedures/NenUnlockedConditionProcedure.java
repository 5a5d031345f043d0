/*
 * Reports whether the map's entity has the NenUnlocked player variable set.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class NenUnlockedConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key mapped to null returns false silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure NenUnlockedCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Entities without the capability are checked against a newly constructed PlayerVariables
		// instead.
		if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
				new HunterxmcModVariables.PlayerVariables()).NenUnlocked) {
			return true;
		}
		return false;
	}
}
