/*
 * Returns true when PlayerSelectedHatsuSlot equals 3, the third of the four slot checks.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class HatsuHotbar3Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure HatsuHotbar3!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, the slot is read from a new PlayerVariables, so the answer
		// follows that class's default slot value.
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerSelectedHatsuSlot == 3)
			return (true);
		return (false);
	}
}
