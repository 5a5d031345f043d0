/*
 * Tells whether the entity's PlayerXP is at least PlayerXPCap / 77 * 24, and returns false below
 * that or when no entity is supplied. Each call that passes the check may also send a player a
 * text message.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class PlayerXPBar24Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing "entity" key also logs a warning, while a key mapped to null returns false
		// without logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure PlayerXPBar24!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A cap of 770 gives 770 / 77 * 24 = 240. Without the capability, a new PlayerVariables
		// supplies both fields.
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerXP >= (entity
						.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerXPCap / 77 * 24) {
			// The message goes only to a PlayerEntity whose field_70170_p.func_201670_d() is
			// false, through func_146105_b with false as its second argument, and true is returned
			// whether or not it is sent.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("patate"), false);
			return (true);
		}
		return (false);
	}
}
