/*
 * Puts an entity into the Netero family only if its stored clan is empty: it sets the clan,
 * appends " Netero" to the stored display name, syncs each change and shows a message to players.
 * Otherwise it only tells the player they already have a family.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class NeteroTokenUseProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key present with a null value returns silently; only an absent key logs the warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure NeteroTokenUse!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, this check reads a fresh PlayerVariables and both writes below
		// are skipped, though the message may still be sent.
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables()).PlayerClan).length() == 0) {
			{
				String _setval = "Netero";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.PlayerClan = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// Built from the name as it is read now, so "Gon" becomes "Gon Netero"; the empty
				// strings add nothing.
				String _setval = ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables()).PlayerDisplayName) + ("") + " "
						+ ("") + ("Netero"))
						+ "";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.PlayerDisplayName = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You join the Netero Family"), true);
			}
		} else {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You are already in a Family"),
						true);
			}
		}
	}
}
