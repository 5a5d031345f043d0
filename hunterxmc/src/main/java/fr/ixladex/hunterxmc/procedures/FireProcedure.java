/*
 * Applies one use of a fire ability to an entity taken from a dependency map. It first requires
 * world, x, y, z and entity, then reads them. Each stat change reads the current value through
 * getCapability, with a fresh PlayerVariables as fallback, and writes it back with ifPresent. The
 * order is: drain Nen, add Hatsu EXP, spawn particles chosen by the bluefire flag, then run a
 * level check. That check compares the EXP already raised in this call against the cap.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;
import fr.ixladex.hunterxmc.particle.BlueFireParticuleParticle;
import fr.ixladex.hunterxmc.particle.FireParticuleParticle;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

/**
 * A single use of the fire ability: drains Nen, grants Hatsu EXP, spawns particles and may level
 * up once.
 */
public class FireProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is absent logs a warning and returns. A key present with a null value returns
		// without logging, so in both cases nothing is changed.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency world for procedure Fire!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency x for procedure Fire!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency y for procedure Fire!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency z for procedure Fire!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure Fire!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may be boxed as Integer or Double. An Integer is unboxed and widened. Any
		// other type goes through a double cast, which throws ClassCastException for types such as
		// Float or Long.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The entity value must be an Entity, or this cast throws before any stat is touched.
		Entity entity = (Entity) dependencies.get("entity");
		double particule = 0;
		particule = new Random().nextInt(9);
		{
			// Nothing here clamps CurrentNen, so repeated calls can drive it below zero.
			double _setval = ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HunterxmcModVariables.PlayerVariables()).CurrentNen) - 0.08);
			// Every write in this method is followed by its own syncPlayerVariables call. A call
			// that levels up therefore syncs five times: Nen, EXP, then the EXP reset, the cap and
			// the points.
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CurrentNen = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// With a cap of 350, the level-up triggers on call 292, since 291 × 1.2 = 349.2 and
			// 292 × 1.2 = 350.4.
			double _setval = ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HunterxmcModVariables.PlayerVariables()).HatsuEXP) + 1.2);
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HatsuEXP = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The bluefire flag chooses only the particle type. Position, count and spread are the
		// same in both branches.
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables()).bluefire)) {
			// Particles spawn only on a ServerWorld. The call places 2 of them, 0.6 above y,
			// spread 0.2/0.6/0.2.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(BlueFireParticuleParticle.particle, x, y + 0.6, z, 2, 0.2, 0.6, 0.2, 1);
		} else {
			// On a world that is not a ServerWorld, neither branch spawns anything, but the Nen
			// and EXP changes above have already been applied and synced.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(FireParticuleParticle.particle, x, y + 0.6, z, 2, 0.2, 0.6, 0.2, 1);
		}
		// At most one level per call. Overshoot is dropped: 350.4 against a cap of 350 sets EXP to
		// 0, raises the cap to 700 and adds 2 points.
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables()).HatsuEXP) >= (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables()).HatsuEXPCap)) {
			{
				// The reset is written before the cap is raised. A later read in this block
				// therefore sees 0 EXP against the old cap.
				double _setval = 0;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HatsuEXP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Reads the cap before it is raised, so each level adds exactly 350.
				double _setval = ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables()).HatsuEXPCap) + 350);
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HatsuEXPCap = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Points rise by a flat 2 per level whatever cap was reached. For example, three
				// level-ups, at caps 350, 700 and 1050, add 6 points in total.
				double _setval = ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables()).HatsuPoint) + 2);
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HatsuPoint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
