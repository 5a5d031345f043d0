/*
 * Pulls the world from the dependency map and compares the SignatureSelected value stored for it
 * with 3; no entity is read.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.world.IWorld;

/**
 * True while signature 3 is the one selected in the world's MapVariables.
 */
public class Signature3ConditonProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			// Only an absent key logs; a key mapped to null returns false silently.
			if (!dependencies.containsKey("world"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency world for procedure Signature3Conditon!");
			return false;
		}
		IWorld world = (IWorld) dependencies.get("world");
		return HunterxmcModVariables.MapVariables.get(world).SignatureSelected == 3;
	}
}
