/*
 * Sets the HatsuUnlocked flag in the entity's player-variables capability and syncs it once
 * NenLevel is at least 20.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class UnlockHatsuButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure UnlockHatsuButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Unlike the lightning unlocks there is no already-unlocked check, so each qualifying
		// press rewrites the flag and syncs again; a level of 19 does nothing.
		if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).NenLevel >= 20) {
			{
				boolean _setval = true;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HatsuUnlocked = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
