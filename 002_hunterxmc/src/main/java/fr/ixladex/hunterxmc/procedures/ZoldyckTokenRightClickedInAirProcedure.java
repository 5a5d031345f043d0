package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModElements;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

@HunterxmcModElements.ModElement.Tag
public class ZoldyckTokenRightClickedInAirProcedure extends HunterxmcModElements.ModElement {
	public ZoldyckTokenRightClickedInAirProcedure(HunterxmcModElements instance) {
		super(instance, 189);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns silently; only a key that is missing altogether logs the
		// warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure ZoldyckTokenRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");

		// Only a player whose clan string is empty may join; when the capability is absent, a new
		// PlayerVariables is read instead of failing.
		if ((((HunterxmcModVariables.PlayerVariables) entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
				new HunterxmcModVariables.PlayerVariables())).PlayerClan).length() == 0) {
			{
				String _setval = ("Zoldyck");
				// The clan is synced inside the same callback that sets it, so every write is
				// followed by a sync.
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((HunterxmcModVariables.PlayerVariables) capability).PlayerClan = _setval;
					((HunterxmcModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You join the Zoldyck Family"), (true));
		} else {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You are already in a Family"), (true));
		}
	}
}
