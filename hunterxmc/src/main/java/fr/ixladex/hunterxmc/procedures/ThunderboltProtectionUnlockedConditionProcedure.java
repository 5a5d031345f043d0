/*
 * Reports whether the entity's thunderbolt-protection flag is set in its player-variables
 * capability, returning false when the entity dependency is null.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class ThunderboltProtectionUnlockedConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A warning is logged only when the key is missing entirely; a key mapped to null returns
		// false without one.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure ThunderboltProtectionUnlockedCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).LightningAbilityThunderBoltProtectionUnlocked == true) {
			return true;
		}
		return false;
	}
}
