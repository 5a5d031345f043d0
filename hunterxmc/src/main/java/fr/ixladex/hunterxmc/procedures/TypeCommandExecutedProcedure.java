/*
 * Sends the player a chat line naming the nenType stored in its player-variables capability. If
 * the capability is absent, a new PlayerVariables supplies the default type.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

/**
 * Tells the player the Nen type rolled at the first join.
 */
public class TypeCommandExecutedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An explicitly null entity returns without a warning. Only a missing key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure TypeCommandExecuted!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The negated world check keeps the message on the server side. The false flag sends it as
		// chat, which the commands test reads as a "[chat]" line.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("Your Nen type is " + (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HunterxmcModVariables.PlayerVariables())).nenType), false);
		}
	}
}
