/*
 * Joins the entity to the Kurta clan when its clan string is empty: it sets the clan, appends the
 * clan name to the display name and messages the player. If a clan is already set, nothing changes
 * and the player is told they already belong to a family.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class KurtaTokenUseProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure KurtaTokenUse!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables()).PlayerClan.length() == 0) {
			{
				String _setval = "Kurta";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerClan = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The empty strings add nothing, so a display name of Ana becomes Ana Kurta. The
				// clan is set first, so a later call takes the else branch and the name is not
				// appended again.
				String _setval = ((entity
						.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerDisplayName) + "" + " "
						+ "" + "Kurta";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerDisplayName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Messages go only to a PlayerEntity and only when the world check passes. Non-player
			// entities still get the clan and name changes.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You join the Kurta Family"), true);
			}
		} else {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You are already in a Family"), true);
			}
		}
	}
}
