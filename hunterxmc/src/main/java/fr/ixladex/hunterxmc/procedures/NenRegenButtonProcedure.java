/*
 * Spends one PlayerPoint to raise PlayerNenRegen by one and NenRegen by 0.02, as long as the
 * entity has at least one point and PlayerNenRegen is below 30. The three fields are updated in
 * turn, and each step re-reads its current value and syncs right after writing.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class NenRegenButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure NenRegenButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// PlayerNenRegen is capped by the negated >= 30 test. At 29 one more purchase is allowed,
		// bringing it to 30, and every later press does nothing.
		if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerPoint >= 1
				&& !((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerNenRegen >= 30))) {
			{
				double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerNenRegen + 1;
				// When the capability is absent nothing is written here or below, so no point is
				// spent either.
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.PlayerNenRegen = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// Example: NenRegen 0.10 becomes 0.12 and PlayerPoint 4 becomes 3 below. This is a
				// double sum, so repeated steps need not land on exact decimals.
				double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).NenRegen + 0.02;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.NenRegen = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerPoint - 1;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.PlayerPoint = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
