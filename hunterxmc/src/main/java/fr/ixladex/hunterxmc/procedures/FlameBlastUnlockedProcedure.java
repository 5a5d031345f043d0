/*
 * Returns true only when the entity's player variables mark Flame Blast as unlocked; without the
 * capability a fresh default variable set is read instead.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class FlameBlastUnlockedProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// An entity key mapped to null returns false silently, while a key absent from the map
		// also logs a warning first.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure FlameBlastUnlocked!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).FlameAbilityFlameBlastUnlocked == true)) {
			return true;
		}
		return false;
	}
}
