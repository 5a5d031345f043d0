/*
 * Returns true only when the entity's LightningAbilityFlashProtectionUnlocked flag is false, so
 * for any present entity it gives the opposite answer to FlashSyncUnlockedConditionProcedure.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class FlashSyncNotUnlockedConditionProcedure {

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// With no entity it returns false, logging a warning only when the key is absent rather
		// than mapped to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure FlashSyncNotUnlockedCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// If the capability is absent, the flag is read from a fresh PlayerVariables instead.
		if ((((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).LightningAbilityFlashProtectionUnlocked)
				== false)) {
			return true;
		}
		return false;
	}
}
