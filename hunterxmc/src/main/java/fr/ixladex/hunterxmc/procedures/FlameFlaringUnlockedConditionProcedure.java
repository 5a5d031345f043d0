/*
 * Returns true only when the entity's player variables mark Flame Flaring as unlocked, reading a
 * default set when the capability is absent.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class FlameFlaringUnlockedConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// An entity key holding null returns false quietly; a key absent from the map also logs a
		// warning first.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure FlameFlaringUnlockedCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).FlameAbilityFlameFlaringUnlocked == true)) {
			return true;
		}
		return false;
	}
}
