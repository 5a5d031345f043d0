/*
 * Scatters lightning bolts around a position for an entity whose thunderbolt protection ability is
 * unlocked and whose Hatsu is active. After checking the map dependencies, it spends Nen from the
 * entity's capability. It then spawns a number of bolts scaled by ThunderboltProtectionPower, each
 * at random horizontal offsets from x and z and at height y.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ThunderboltProtectionAbilityProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value returns early, and the warning appears only when the key is missing from
		// the map entirely.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency world for procedure ThunderboltProtectionAbility!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency x for procedure ThunderboltProtectionAbility!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency y for procedure ThunderboltProtectionAbility!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency z for procedure ThunderboltProtectionAbility!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure ThunderboltProtectionAbility!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		
		// xt and zt live outside the loop and are overwritten every iteration before they are
		// used.
		boolean negativex = false;
		boolean negativez = false;
		double xt=0;
		double zt=0;
		
		// The ability fires only with the unlock flag and HatsuActivated both true and at least 18
		// CurrentNen, yet only 15 is spent, so the entity keeps at least 3. Example: 20 CurrentNen
		// passes and drops to 5; 17 fails and nothing happens.
		if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).LightningAbilityThunderBoltProtectionUnlocked == true) && (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).HatsuActivated == true &&(entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).CurrentNen >=18) {
			{
				double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).CurrentNen - 15;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CurrentNen = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			
			// The bolt count is 8 times (1 + power), truncated and reread every iteration: power 0
			// gives 8 bolts, 0.5 gives 12, 1 gives 16.
			for(int i = 0; i < (int) (8 * (1 + (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).ThunderboltProtectionPower)); i += 1)
			{
				// Each axis picks its sign independently, so bolts can land in all four quadrants
				// around the centre.
				negativex = new Random().nextBoolean();
				negativez = new Random().nextBoolean();
				
				if (negativex==true)
				{
					// The offset is nextInt of the truncated (20 + power) plus 1, giving 0 to 20 +
					// power inclusive. With power 0 that is 0 to 20 blocks, so each axis spans -20
					// to +20, and an offset of 0 can come from either sign.
					xt = x - new Random().nextInt((int) (20 + (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HunterxmcModVariables.PlayerVariables())).ThunderboltProtectionPower) + 1);
				}
				else if (negativex==false)
				{
					xt = x + new Random().nextInt((int) (20 + (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HunterxmcModVariables.PlayerVariables())).ThunderboltProtectionPower) + 1);
				}
				
		
				if (negativez==true)
				{
					zt = z - new Random().nextInt((int) (20 + (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HunterxmcModVariables.PlayerVariables())).ThunderboltProtectionPower) + 1);
				}
				else if (negativez==false)
				{
					zt = z + new Random().nextInt((int) (20 + (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HunterxmcModVariables.PlayerVariables())).ThunderboltProtectionPower) + 1);
				}
				
				// Bolts are spawned only on a ServerWorld; elsewhere the Nen is still spent and
				// the loop runs without effect.
				if (world instanceof ServerWorld) {
					LightningBoltEntity _ent = (LightningBoltEntity) EntityType.field_200728_aG.func_200721_a((World) world);
					// BlockPos floors xt and zt, so each strike snaps to a block.
					_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(xt, y, zt)));
					_ent.func_233623_a_(false);
					((World) world).func_217376_c(_ent);
				}
				
			}
		}
	}
}
