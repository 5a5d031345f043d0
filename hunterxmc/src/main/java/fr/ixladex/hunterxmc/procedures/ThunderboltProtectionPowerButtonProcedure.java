/*
 * Spends one Hatsu point to raise the entity's thunderbolt-protection power by one, and only while
 * power is below 5. Each value is written into the player-variables capability and synced in its
 * own step, re-reading the capability each time.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class ThunderboltProtectionPowerButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure ThunderboltProtectionPowerButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Both checks must pass: power 4 with 2 points becomes power 5 with 1 point, and a further
		// press does nothing because 5 is not below 5.
		if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).ThunderboltProtectionPower < 5
				&& entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).HatsuPoint >= 1) {
			{
				// The point is deducted first; if the capability is absent, ifPresent skips both
				// writes and neither value changes.
				double _setval = entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).HatsuPoint - 1;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HatsuPoint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).ThunderboltProtectionPower + 1;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ThunderboltProtectionPower = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
