/*
 * Unconditionally sets the entity's Nen type to "Transmuters" in its player-variables capability
 * and syncs it, after checking that the "entity" dependency is present.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class SetTransmutationExecutedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure SetTransmutationExecuted!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			String _setval = "Transmuters";
			// Nothing is written when the entity has no player-variables capability. Any previous
			// Nen type is overwritten without being checked.
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.nenType = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
