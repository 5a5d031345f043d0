/*
 * Checks whether the entity's CurrentNen is at least 60/61 of its MaxNen, and returns false when
 * the entity dependency is missing or null.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class NenBarCondition60Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure NenBarCondition60!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Example: MaxNen 122 gives a threshold of 120, so a CurrentNen of 119 returns false. A
		// MaxNen of zero makes the threshold zero, so any non-negative CurrentNen passes.
		if ((((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).MaxNen / 61) * 60 <= (entity
						.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).CurrentNen)) {
			return true;
		}
		return false;
	}
}
