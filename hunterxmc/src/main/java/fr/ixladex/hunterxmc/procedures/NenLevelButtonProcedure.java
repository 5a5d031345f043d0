/*
 * Spends one PlayerPoint to raise NenLevel by one, provided the entity has at least one point and
 * NenLevel is not 100. Each field is read, written through the capability and synced in its own
 * step, so NenLevel is updated before PlayerPoint.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class NenLevelButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure NenLevelButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The cap is an exact comparison, so only a NenLevel of exactly 100 blocks the purchase.
		// Example: PlayerPoint 3 and NenLevel 10 become PlayerPoint 2 and NenLevel 11.
		if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerPoint >= 1
				&& (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).NenLevel != 100)) {
			{
				double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).NenLevel + 1;
				// ifPresent writes nothing when the capability is absent, so default values read
				// above are never stored.
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.NenLevel = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// PlayerPoint is re-read here after the NenLevel write, then lowered by one and
				// synced again.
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
