/*
 * Returns the FlameAbilityFlameApocalypseUnlocked flag of the entity, falling back to a fresh
 * PlayerVariables when the capability is absent. A missing or null entity also returns false, so
 * this result and that of FlameApocalypseNotUnlockedProcedure can both be false.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class FlameApocalypseUnlockedProcedure {

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure FlameApocalypseUnlocked!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables()).FlameAbilityFlameApocalypseUnlocked)) {
			return true;
		}
		return false;
	}
}
