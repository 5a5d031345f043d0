/*
 * Reports whether the player's current quest stage has met its requirement, using the same stage
 * names that the button procedure advances. It returns true when QuestName matches one of five
 * stages and that stage's own field holds: HunterCardCrafted, FindedNenInstructor, NenUnlocked,
 * HatsuQuestCompleted, or a HatsuType other than "None". It returns false for an unknown stage
 * name, an unmet requirement or a missing entity.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class QuestCompleteConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// With no entity there is no quest to check, so the answer is false. The warning is logged
		// only when the key is absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure QuestCompleteCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each test reads from a default PlayerVariables when the capability is absent, so the
		// result then depends only on that default's values.
		if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).QuestName
				.equals("Become a Hunter")
				&& entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())
						.HunterCardCrafted == true) {
			return true;
		} else if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).QuestName
				.equals("Learn Nen")
				&& entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())
						.FindedNenInstructor == true) {
			return true;
		} else if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).QuestName
				.equals("Learn Nen 2")
				&& entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())
						.NenUnlocked == true) {
			return true;
		} else if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).QuestName
				.equals("Learn Hatsu")
				&& entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())
						.HatsuQuestCompleted == true) {
			return true;
		} else if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).QuestName
				.equals("Learn Hatsu 2") == true) {
			// Completion for "Learn Hatsu 2" means a hatsu type has been chosen. If the name
			// matches but HatsuType is "None", control falls through to the final false.
			if (!entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).HatsuType
					.equals("None")) {
				return true;
			}
		}
		return false;
	}
}
