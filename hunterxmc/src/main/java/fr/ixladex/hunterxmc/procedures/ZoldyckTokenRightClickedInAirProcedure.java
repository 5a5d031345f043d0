/*
 * Puts an entity with an empty PlayerClan into the Zoldyck clan by appending " Zoldyck" to
 * PlayerDisplayName and setting PlayerClan, syncing after each write. An entity that already has a
 * clan keeps both values. In either case a PlayerEntity is passed a message through func_146105_b
 * when the func_201670_d check on field_70170_p is false.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class ZoldyckTokenRightClickedInAirProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure ZoldyckTokenRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An empty clan string is what lets the entity join. If the capability is missing, a
		// default PlayerVariables decides this branch instead.
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).PlayerClan)
				.length() == 0) {
			{
				// The name is read before any write, so "Gon" becomes "Gon Zoldyck".
				String _setval = ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).PlayerDisplayName) + ""
						+ " " + ("" + "Zoldyck");
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerDisplayName = _setval;
					capability.syncPlayerVariables(entity);
				});
				String _setval1 = "Zoldyck";
				// When the capability is missing, ifPresent skips the update, so neither value is
				// stored or synced.
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerClan = _setval1;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You join the Zoldyck Family"), true);
			}
		} else {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You are already in a Family"), true);
			}
		}
	}
}
