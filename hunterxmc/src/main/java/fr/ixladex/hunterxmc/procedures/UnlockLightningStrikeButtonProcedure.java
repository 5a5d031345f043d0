/*
 * Unlocks the lightning-strike ability, the lowest Hatsu-level gate among the lightning unlocks
 * here at 5, by setting LightningAbilityLightningStrikeUnlocked in the player-variables capability
 * and syncing it.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class UnlockLightningStrikeButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure UnlockLightningStrikeButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Requires the flag to be unset and HatsuLevel of 5 or more; otherwise the method returns
		// without touching the capability.
		if (!(entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).LightningAbilityLightningStrikeUnlocked == true)
				&& entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).HatsuLevel >= 5) {
			{
				boolean _setval = true;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LightningAbilityLightningStrikeUnlocked = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
