/*
 * Returns true when the entity's LightningAbilityLightningStrikeUnlocked flag is false, the
 * opposite of LightningStrikeUnlockedConditionProcedure, and false when the entity dependency is
 * missing or null.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class LightningStrikeNotUnlockedConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER
						.warn("Failed to load dependency entity for procedure LightningStrikeNotUnlockedCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An entity without the capability is judged by a new PlayerVariables's default flag.
		if (!(entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).LightningAbilityLightningStrikeUnlocked) {
			return true;
		}
		return false;
	}
}
