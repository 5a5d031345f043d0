/*
 * Sets the entity's BlazeKilled counter to 100 and syncs it to the player. It does nothing when
 * the entity is missing or lacks the player-variables capability.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class SetMaxBlazeKilledProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure SetMaxBlazeKilled!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// The counter field is a double, so the 100 is stored as 100.0.
			double _setval = 100;
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BlazeKilled = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
