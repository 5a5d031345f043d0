/*
 * Returns true when the entity's LightningAbilityGodSpeedUnlocked flag is set, the opposite of
 * GodSpeedNotUnlockedConditionProcedure, except that both return false when no entity is given.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class GodSpeedUnlockedConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure GodSpeedUnlockedCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, the flag is read from a newly built PlayerVariables, so the
		// result is that class's default.
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).LightningAbilityGodSpeedUnlocked)
			return (true);
		return (false);
	}
}
