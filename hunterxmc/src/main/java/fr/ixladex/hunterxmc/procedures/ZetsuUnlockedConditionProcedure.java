/*
 * Reports whether the entity's player-variables capability has ZetsuUnlocked set. It returns false
 * when the entity dependency is absent or null. An entity without the capability is read through a
 * new default PlayerVariables.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class ZetsuUnlockedConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A key that maps to null returns false silently; only a missing key logs the warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure ZetsuUnlockedCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())
				.ZetsuUnlocked == true) {
			return (true);
		}
		return (false);
	}
}
