/*
 * Returns true only when the entity's player variables show Flame Blast still locked, reading a
 * freshly built default variable set when the capability is absent.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class FlameBlastNotUnlockedProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A null or missing entity gives false, so this check and its unlocked counterpart can
		// both be false at once; only a key absent from the map logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure FlameBlastNotUnlocked!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).FlameAbilityFlameBlastUnlocked == false)) {
			return true;
		}
		return false;
	}
}
