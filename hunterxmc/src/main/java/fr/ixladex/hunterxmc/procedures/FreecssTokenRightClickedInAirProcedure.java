/*
 * When the entity's PlayerClan is empty, this sets the clan to Freecss, appends " Freecss" to its
 * PlayerDisplayName and tells a player that it joined. Otherwise it only sends a player a message
 * saying it is already in a family. Each write goes through ifPresent and calls
 * syncPlayerVariables right after, so an entity without the capability gets no changes. A null or
 * absent entity dependency returns early, with a warning only when the key is absent.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class FreecssTokenRightClickedInAirProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure FreecssTokenRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only a zero-length clan counts as having none. Without the capability, the branch is
		// decided by a new PlayerVariables' PlayerClan.
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerClan.length() == 0) {
			{
				String _setval = "Freecss";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.PlayerClan = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// The display name is read fresh and only extended, so a name of "Alex" becomes
				// "Alex Freecss". The empty-string pieces add nothing.
				String _setval = ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerDisplayName + ""
						+ " " + "" + "Freecss");
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.PlayerDisplayName = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// The message reaches only PlayerEntity instances, and only when func_201670_d on
			// field_70170_p returns false.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You join the Freecss Family"), false);
			}
		} else {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You are already in a Family"), false);
			}
		}
	}
}
