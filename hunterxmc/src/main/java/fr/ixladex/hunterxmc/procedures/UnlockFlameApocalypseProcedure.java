/*
 * Sets the FlameAbilityFlameApocalypseUnlocked flag once the entity's HatsuLevel reaches 40,
 * writing true into its capability and syncing it. Once the flag is true the condition fails, so
 * repeat calls change nothing. For an entity without the capability the read uses defaults and the
 * ifPresent write is skipped.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class UnlockFlameApocalypseProcedure {
	
	public static void executeProcedure(Map<String, Object> dependencies) 
{
		// A null entity returns early; the warning is logged only if the key is absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure UnlockFlameApocalypse!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).FlameAbilityFlameApocalypseUnlocked == false) && (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).HatsuLevel>=40)
		{
			{
				boolean _setval = true;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlameAbilityFlameApocalypseUnlocked = _setval;
					capability.syncPlayerVariables(entity);
				});

			}
		}
}
}
