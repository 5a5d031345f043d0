/*
 * Reports whether the entity's player variables mark hatsu as unlocked. It returns false when the
 * entity dependency is missing or null, and reads a fresh PlayerVariables when the capability is
 * absent.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class HatsuUnlockedConditionProcedure {

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure HatsuUnlockedCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables()).HatsuUnlocked == true) {
			return true;
		}
		return false;
	}
}
