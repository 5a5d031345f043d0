/*
 * Returns true when the entity's NenColorSelected string equals "Green".
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class GreenConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure GreenCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// String.equals is case-sensitive, so "green" or "GREEN" yield false; a null or missing
		// entity also yields false.
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).NenColorSelected.equals("Green"))
			return (true);
		return (false);
	}
}
