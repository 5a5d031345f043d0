/*
 * Charges one use of a lightning power: it lowers CurrentNen by 0.08, raises HatsuEXP by 1.2 and,
 * on a server world, emits one of six particle types picked at random above the given position.
 * After the raise it checks HatsuEXP against HatsuEXPCap and, once it is reached, resets the
 * experience, raises the cap by 350 and grants two HatsuPoint. Every field write is followed by
 * its own syncPlayerVariables call, so one call can sync up to five times.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;
import fr.ixladex.hunterxmc.particle.LParticule1Particle;
import fr.ixladex.hunterxmc.particle.LParticule2Particle;
import fr.ixladex.hunterxmc.particle.LParticule3Particle;
import fr.ixladex.hunterxmc.particle.LParticule4Particle;
import fr.ixladex.hunterxmc.particle.LParticule5Particle;
import fr.ixladex.hunterxmc.particle.LParticule6Particle;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

public class LightningProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// All five dependencies are checked before any is read; the first missing or null one ends
		// the call with no stat change, and a warning is logged only when the key itself is
		// absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure Lightning!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency x for procedure Lightning!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency y for procedure Lightning!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency z for procedure Lightning!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency world for procedure Lightning!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer coordinate is widened to double; any other value is cast to Double, so
		// callers may pass either boxed type.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		double particule = 0;
		// nextInt(6) yields 0 to 5, one value for each particle branch below.
		particule = new java.util.Random().nextInt(6);
		{
			// The read falls back to a new PlayerVariables, but the ifPresent write is skipped for
			// an entity without the capability. Example: CurrentNen 1.0 becomes 0.92.
			double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new HunterxmcModVariables.PlayerVariables())).CurrentNen - 0.08;
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CurrentNen = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Example: HatsuEXP 10 becomes 11.2 per call.
			double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new HunterxmcModVariables.PlayerVariables())).HatsuEXP + 1.2;
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HatsuEXP = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Only one of the six tests can match the drawn value; each passes the position raised by
		// 0.6 on y and the same remaining numbers, and a world that is not a ServerWorld gets no
		// call although the stats above have already changed.
		if (particule == 0) {
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(LParticule1Particle.particle, (x), (y + 0.6), (z), 2, 0.2, 0.6, 0.2, 1);
		}
		if (particule == 1) {
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(LParticule2Particle.particle, (x), (y + 0.6), (z), 2, 0.2, 0.6, 0.2, 1);
		}
		if (particule == 2) {
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(LParticule3Particle.particle, (x), (y + 0.6), (z), 2, 0.2, 0.6, 0.2, 1);
		}
		if (particule == 3) {
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(LParticule4Particle.particle, (x), (y + 0.6), (z), 2, 0.2, 0.6, 0.2, 1);
		}
		if (particule == 4) {
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(LParticule5Particle.particle, (x), (y + 0.6), (z), 2, 0.2, 0.6, 0.2, 1);
		}
		if (particule == 5) {
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(LParticule6Particle.particle, (x), (y + 0.6), (z), 2, 0.2, 0.6, 0.2, 1);
		}
		// This check must come after the HatsuEXP raise so that the same call can reach the cap.
		// Example: HatsuEXP 99.6 and cap 100 give 100.8, which is at least 100, so the block runs.
		if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).HatsuEXP) >= ((entity
						.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).HatsuEXPCap)) {
			{
				// The reset drops any surplus, so in the example the extra 0.8 is lost rather than
				// carried over.
				double _setval = 0;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HatsuEXP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Example: a cap of 100 becomes 450, so every level needs 350 more experience than
				// the one before.
				double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new HunterxmcModVariables.PlayerVariables())).HatsuEXPCap + 350;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HatsuEXPCap = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Two points are granted per level-up regardless of how far past the cap the
				// experience went.
				double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new HunterxmcModVariables.PlayerVariables())).HatsuPoint + 2;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HatsuPoint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
