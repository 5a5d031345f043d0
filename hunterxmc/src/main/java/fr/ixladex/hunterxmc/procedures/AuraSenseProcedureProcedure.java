/*
 * Takes an entity, a world and a point from the dependency map, counts the players that the world
 * returns for a cube centred on that point, skipping the entity itself, and writes the count to
 * the entity's player capability, then syncs it. Any null dependency returns before anything is
 * counted or written.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;

/**
 * Counts the other players in a 40-block cube around the entity into AuraSensePlayersAround.
 */
public class AuraSenseProcedureProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but holds null returns quietly; only an absent key produces the
		// warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure AuraSenseProcedure!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency world for procedure AuraSenseProcedure!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency x for procedure AuraSenseProcedure!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency y for procedure AuraSenseProcedure!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency z for procedure AuraSenseProcedure!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Each coordinate must be a boxed Integer or Double; any other type fails the cast with
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		double playersAround = 0;
		// The cube reaches 20 blocks each way from the given point, not from the entity's own
		// position: x = 100 spans 80 to 120.
		for (Entity entityiterator : world.func_175647_a(PlayerEntity.class,
				new AxisAlignedBB(x - (40 / 2d), y - (40 / 2d), z - (40 / 2d), x + (40 / 2d), y + (40 / 2d), z + (40 / 2d)), null)) {
			// Compared by reference, so only that exact entity object is left out; the count stays
			// a whole number stored in a double.
			if (!(entityiterator == entity)) {
				playersAround = (playersAround + 1);
			}
		}
		{
			double _setval = playersAround;
			// Without the capability, ifPresent skips the write and the count is discarded.
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AuraSensePlayersAround = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
