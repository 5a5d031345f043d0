/*
 * Returns true when the entity's func_145748_c_ text equals either the stored
 * BankChequeOpeningDestinaire or BankChequeOpeningCreator, and false when the entity dependency is
 * missing or null.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class CollectButtonConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure CollectButtonCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The comparison uses String.equals, so it is exact and case-sensitive. Without the
		// capability, both stored names come from a fresh PlayerVariables instance.
		return (entity.func_145748_c_().getString())
				.equals((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).BankChequeOpeningDestinaire)
				|| (entity.func_145748_c_().getString())
						.equals((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HunterxmcModVariables.PlayerVariables())).BankChequeOpeningCreator);
	}
}
