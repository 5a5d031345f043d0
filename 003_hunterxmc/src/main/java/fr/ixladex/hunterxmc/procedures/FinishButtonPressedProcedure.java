package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class FinishButtonPressedProcedure {

	/**
	 * Commits the previewed colour and marks customisation as finished. A null "entity" value
	 * returns silently; only a missing key logs a warning.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure FinishButtonPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		String Color = "";
		Color = ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).NenColorSelected);

		{
			// Both writes use ifPresent, so without the capability nothing is stored, even though
			// Color was read from a default object.
			String _setval = (Color);
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.NenColor = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		boolean finish = true;
		{
			boolean _setval = (finish);
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CustomisationFinished = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).func_71053_j();
		}
	}
}
