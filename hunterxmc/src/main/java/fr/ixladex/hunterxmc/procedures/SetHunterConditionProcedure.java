/*
 * Scans every player in the world for one whose name text equals the AdminMenuPlayerPseudo stored
 * on the calling entity, and reads that player's PlayerIsHunter flag. The method returns false in
 * every case. It needs world and entity, and it returns false early if either is null.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.IWorld;

public class SetHunterConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency world for procedure SetHunterCondition!");
			return false;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure SetHunterCondition!");
			return false;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// The players are copied into a new ArrayList, so the loop walks a snapshot and is not
		// affected if the world's own list changes.
		List<? extends PlayerEntity> players = new ArrayList<>(world.func_217369_A());
		for (Entity entityiterator : players) {
			// The comparison is an exact, case-sensitive String.equals on the text of the
			// component returned by func_145748_c_. More than one matching player would each be
			// visited.
			if (entityiterator.func_145748_c_().getString().equals(
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).AdminMenuPlayerPseudo)) {
				if (entityiterator.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).PlayerIsHunter == false) {
				}
			}
		}
		// The return value is false whether or not a matching player was found.
		return false;
	}
}
