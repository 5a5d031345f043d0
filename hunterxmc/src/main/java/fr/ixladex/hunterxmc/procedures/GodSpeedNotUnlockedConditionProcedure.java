/*
 * Returns true when the entity's LightningAbilityGodSpeedUnlocked flag is false, the inverse of
 * GodSpeedUnlockedConditionProcedure.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class GodSpeedNotUnlockedConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A null or missing entity yields false, so that case does not count as "not unlocked"
		// either.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure GodSpeedNotUnlockedCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (!(entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).LightningAbilityGodSpeedUnlocked)
			return (true);
		return (false);
	}
}
