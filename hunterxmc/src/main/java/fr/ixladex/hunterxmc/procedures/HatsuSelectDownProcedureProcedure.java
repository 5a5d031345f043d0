/*
 * Steps a player's selected hatsu slot one position down a four-slot cycle (1 to 2, 2 to 3, 3 to
 * 4, 4 back to 1), stores the new value in the entity's player-variables capability and syncs it.
 * Reads fall back to a fresh PlayerVariables when the capability is absent, while writes go
 * through ifPresent and so do nothing in that case.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class HatsuSelectDownProcedureProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, but a key that is present and mapped to null returns
		// without logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure HatsuSelectDownProcedure!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each branch re-reads the capability, and the else-if chain applies at most one step. A
		// slot outside 1 to 4, such as 0 or 2.5, is left unchanged.
		if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables()).PlayerSelectedHatsuSlot == 1) {
			{
				// The new value is held in a local so the lambda can capture it. Sync runs inside
				// the same lambda, so it happens only when the capability exists.
				double _setval = 2;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSelectedHatsuSlot = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables()).PlayerSelectedHatsuSlot == 2) {
			{
				double _setval = 3;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSelectedHatsuSlot = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables()).PlayerSelectedHatsuSlot == 3) {
			{
				double _setval = 4;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSelectedHatsuSlot = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables()).PlayerSelectedHatsuSlot == 4) {
			{
				double _setval = 1;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSelectedHatsuSlot = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
