/*
 * Unlocks the flag LightningAbilityFlashProtectionUnlocked for an entity whose Hatsu level is at
 * least 40 and which lacks it. The flag is stored in the player-variables capability and synced,
 * and nothing changes when the entity dependency is null.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class UnlockFlashSyncButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure UnlockFlashSyncButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A Hatsu level of 39 leaves the flag unset while 40 or more sets it; an already set flag
		// skips the write and the sync.
		if (!(entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).LightningAbilityFlashProtectionUnlocked == true)
				&& entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).HatsuLevel >= 40) {
			{
				boolean _setval = true;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LightningAbilityFlashProtectionUnlocked = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
