/*
 * Moves the SignatureSelected index one step up through 1 to 10, wrapping from 10 back to 1, and
 * calls syncData after each change. The index lives in the MapVariables fetched for the world, the
 * same field the left-arrow procedure steps downward, so the two procedures cycle one shared
 * selection.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.world.IWorld;

public class SignatureRightArrowButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Without a usable "world" dependency the call returns, and only a missing key is logged.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency world for procedure SignatureRightArrowButton!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// The branches must stay else-if: as separate ifs tested in rising order, 1 would become
		// 2, then 3, and so on through every branch, ending back at 1 within a single call.
		if (HunterxmcModVariables.MapVariables.get(world).SignatureSelected == 1) {
			HunterxmcModVariables.MapVariables.get(world).SignatureSelected = 2;
			HunterxmcModVariables.MapVariables.get(world).syncData(world);
		} else if (HunterxmcModVariables.MapVariables.get(world).SignatureSelected == 2) {
			HunterxmcModVariables.MapVariables.get(world).SignatureSelected = 3;
			HunterxmcModVariables.MapVariables.get(world).syncData(world);
		} else if (HunterxmcModVariables.MapVariables.get(world).SignatureSelected == 3) {
			HunterxmcModVariables.MapVariables.get(world).SignatureSelected = 4;
			HunterxmcModVariables.MapVariables.get(world).syncData(world);
		}

		else if (HunterxmcModVariables.MapVariables.get(world).SignatureSelected == 4) {
			HunterxmcModVariables.MapVariables.get(world).SignatureSelected = 5;
			HunterxmcModVariables.MapVariables.get(world).syncData(world);
		}

		else if (HunterxmcModVariables.MapVariables.get(world).SignatureSelected == 5) {
			HunterxmcModVariables.MapVariables.get(world).SignatureSelected = 6;
			HunterxmcModVariables.MapVariables.get(world).syncData(world);
		}

		else if (HunterxmcModVariables.MapVariables.get(world).SignatureSelected == 6) {
			HunterxmcModVariables.MapVariables.get(world).SignatureSelected = 7;
			HunterxmcModVariables.MapVariables.get(world).syncData(world);
		}

		else if (HunterxmcModVariables.MapVariables.get(world).SignatureSelected == 7) {
			HunterxmcModVariables.MapVariables.get(world).SignatureSelected = 8;
			HunterxmcModVariables.MapVariables.get(world).syncData(world);
		}

		else if (HunterxmcModVariables.MapVariables.get(world).SignatureSelected == 8) {
			HunterxmcModVariables.MapVariables.get(world).SignatureSelected = 9;
			HunterxmcModVariables.MapVariables.get(world).syncData(world);
		}

		else if (HunterxmcModVariables.MapVariables.get(world).SignatureSelected == 9) {
			HunterxmcModVariables.MapVariables.get(world).SignatureSelected = 10;
			HunterxmcModVariables.MapVariables.get(world).syncData(world);
		}

		else if (HunterxmcModVariables.MapVariables.get(world).SignatureSelected == 10) {
			// This branch wraps 10 back to 1. Values outside 1 to 10 match no branch and stay
			// unchanged without a sync.
			HunterxmcModVariables.MapVariables.get(world).SignatureSelected = 1;
			HunterxmcModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
