/*
 * Spends one ShuPoint to raise PlayerStrenght by one, but only while PlayerStrenght is below 30
 * and at least one point is available; otherwise nothing changes.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class ShuEfficacityButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure ShuEfficacityButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The negated >= 30 test caps the stat: from 29 with 2 points, a call gives 30 and 1
		// point, and the next call changes nothing.
		if (!((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerStrenght >= 30)) {
			if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HunterxmcModVariables.PlayerVariables())).ShuPoint >= 1) {
				{
					// Both values are read through orElse defaults but written only when the
					// capability is present, and each write syncs on its own.
					double _setval = ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HunterxmcModVariables.PlayerVariables())).ShuPoint - 1);
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.ShuPoint = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					double _setval = ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerStrenght + 1);
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.PlayerStrenght = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
	}
}
