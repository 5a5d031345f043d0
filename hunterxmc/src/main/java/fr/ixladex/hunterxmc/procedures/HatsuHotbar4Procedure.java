/*
 * Returns true when PlayerSelectedHatsuSlot equals 4, the last of the four slot checks.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class HatsuHotbar4Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure HatsuHotbar4!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A null or missing entity gives false, and a warning is logged only when the key itself
		// is absent.
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerSelectedHatsuSlot == 4)
			return (true);
		return (false);
	}
}
