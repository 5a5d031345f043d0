/*
 * Returns true only when the entity's capability reports FlameAbilityFlameFlightUnlocked as false,
 * the inverse of FlameFlyUnlockedProcedure.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class FlameFlyNotUnlockedProcedure {

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing or null entity yields false, the same answer as an unlocked ability, with a
		// warning only if the key is absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure FlameFlyNotUnlocked!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (!((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).FlameAbilityFlameFlightUnlocked)) {
			return true;
		}
		return false;
	}
}
