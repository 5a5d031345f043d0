/*
 * Returns true when PlayerSelectedHatsuSlot equals 2, the second of the four slot checks.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class HatsuHotbar2Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure HatsuHotbar2!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// At most one of the four hotbar checks is true at a time, since each compares the same
		// field against a different number.
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerSelectedHatsuSlot == 2)
			return (true);
		return (false);
	}
}
