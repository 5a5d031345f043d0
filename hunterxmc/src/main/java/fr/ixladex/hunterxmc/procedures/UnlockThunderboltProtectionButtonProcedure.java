/*
 * Unlocks thunderbolt protection once the entity's Hatsu level reaches 15 and the flag is not
 * already set, writing LightningAbilityThunderBoltProtectionUnlocked into the player-variables
 * capability and syncing it.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class UnlockThunderboltProtectionButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure UnlockThunderboltProtectionButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// This is the flag read by the two thunderbolt-protection condition procedures, so setting
		// it switches which of them returns true.
		if (!(entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).LightningAbilityThunderBoltProtectionUnlocked == true)
				&& entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).HatsuLevel >= 15) {
			{
				boolean _setval = true;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// syncPlayerVariables is called inside the same ifPresent, so no sync happens
					// when the capability is absent.
					capability.LightningAbilityThunderBoltProtectionUnlocked = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
