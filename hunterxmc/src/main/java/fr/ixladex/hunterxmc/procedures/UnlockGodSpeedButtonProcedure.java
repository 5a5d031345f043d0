/*
 * Unlocks the god-speed lightning ability once the entity's Hatsu level reaches 25, setting
 * LightningAbilityGodSpeedUnlocked in its player-variables capability and syncing it.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class UnlockGodSpeedButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure UnlockGodSpeedButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The not-already-unlocked check makes a repeat press a no-op instead of re-syncing an
		// unchanged flag.
		if (!(entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).LightningAbilityGodSpeedUnlocked == true)
				&& entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).HatsuLevel >= 25) {
			{
				boolean _setval = true;
				// Without the capability, ifPresent does nothing, so the unlock is not recorded
				// anywhere.
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LightningAbilityGodSpeedUnlocked = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
