/*
 * Steps the selected hatsu slot one position up a four-slot cycle, the reverse of the down
 * procedure: 1 wraps to 4, 2 goes to 1, 3 to 2 and 4 to 3. Reads fall back to a fresh
 * PlayerVariables when the capability is absent, and writes through ifPresent then do nothing.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class HatsuSelectUpProcedureProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure HatsuSelectUpProcedure!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only the first matching branch runs, so a slot outside 1 to 4, such as 0 or 2.5, stays
		// as it is.
		if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables()).PlayerSelectedHatsuSlot == 1) {
			{
				// The new value is held in a local the lambda can capture, and syncPlayerVariables
				// runs right after the write, only when the capability is present.
				double _setval = 4;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSelectedHatsuSlot = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables()).PlayerSelectedHatsuSlot == 2) {
			{
				double _setval = 1;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSelectedHatsuSlot = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables()).PlayerSelectedHatsuSlot == 3) {
			{
				double _setval = 2;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSelectedHatsuSlot = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables()).PlayerSelectedHatsuSlot == 4) {
			{
				double _setval = 3;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSelectedHatsuSlot = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
