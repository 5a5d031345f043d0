/*
 * Returns true when the entity's PlayerSelectedHatsuSlot equals 1; HatsuHotbar2 to 4 test slots 2,
 * 3 and 4 the same way.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class HatsuHotbar1Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure HatsuHotbar1!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The test is an exact ==, so a slot value of 0 or 5 makes all four hotbar procedures
		// return false.
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerSelectedHatsuSlot == 1)
			return (true);
		return (false);
	}
}
