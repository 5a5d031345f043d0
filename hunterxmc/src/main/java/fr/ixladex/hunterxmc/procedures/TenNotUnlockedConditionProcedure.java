package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * Returns the inverse of TenUnlockedConditionProcedure, except that both return false when the
 * entity is missing or null.
 */
public class TenNotUnlockedConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure TenNotUnlockedCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		return !((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).TenUnlocked);
	}
}
