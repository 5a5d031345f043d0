package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * True once CurrentNen reaches 4/61 of MaxNen. MaxNen is a double, so the threshold is not
 * rounded.
 */
public class NenBarCondition4Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure NenBarCondition4!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// With MaxNen 610 the threshold is 40. With MaxNen 0, any CurrentNen of 0 or more passes.
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).MaxNen
				/ 61 * 4 <= (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).CurrentNen) {
			return true;
		}
		return false;
	}
}
