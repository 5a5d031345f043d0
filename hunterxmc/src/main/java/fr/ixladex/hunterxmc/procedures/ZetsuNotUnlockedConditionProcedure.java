/*
 * Condition check that is true only while the entity's ZetsuUnlocked flag is false, the inverse of
 * that stored flag.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class ZetsuNotUnlockedConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing entity yields false, not true, so the condition fails rather than reporting
		// Zetsu as locked.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure ZetsuNotUnlockedCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (!(entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).ZetsuUnlocked) {
			return true;
		}
		return false;
	}
}
