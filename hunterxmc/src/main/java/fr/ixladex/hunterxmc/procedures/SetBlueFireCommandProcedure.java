/*
 * Sets the entity's bluefire player variable to true and syncs it, after checking that the
 * dependency map holds a non-null entity.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class SetBlueFireCommandProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure SetBlueFireCommand!");
			return;
		}
		// The cast throws ClassCastException if the map holds a value that is not an Entity.
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Running this again leaves bluefire true and only sends another sync.
			boolean _setval = true;
			// Sets bluefire and syncs it. Nothing happens if the entity lacks the player-variables
			// capability.
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.bluefire = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
