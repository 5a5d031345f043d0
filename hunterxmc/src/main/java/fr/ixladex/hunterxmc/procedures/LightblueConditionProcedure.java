/*
 * Reports whether the entity's selected Nen color is exactly LightBlue, with case counting, and
 * returns false when the entity dependency is missing or null.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class LightblueConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure LightblueCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, the default PlayerVariables value is compared instead, which
		// decides the result for such entities.
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).NenColorSelected.equals("LightBlue")) {
			return true;
		}
		return false;
	}
}
