/*
 * Sets the TenUnlocked flag in the entity's player-variables capability and syncs it when NenLevel
 * is at least 5, the lowest gate among the Ten, Shu and Hatsu unlocks here (5, 10, 20).
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class UnlockTenButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure UnlockTenButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).NenLevel >= 5) {
			{
				boolean _setval = true;
				// If the entity lacks the capability, the default object used for the check is
				// discarded and nothing is saved.
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TenUnlocked = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
