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

/**
 * Spends Nen to strike lightning at random spots around (x, y, z). It only fires when
 * ThunderBoltProtection is unlocked, Hatsu is activated and CurrentNen is at least 18.
 */
public class ThunderboltProtectionAbilityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Every dependency must be present and non-null. A missing key logs a warning, while a key
		// mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure ThunderboltProtectionAbility!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency x for procedure ThunderboltProtectionAbility!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency z for procedure ThunderboltProtectionAbility!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency y for procedure ThunderboltProtectionAbility!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency world for procedure ThunderboltProtectionAbility!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double. Any other boxed type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		IWorld world = (IWorld) dependencies.get("world");
		boolean negativex = false;
		boolean negativez = false;
		double xt = 0;
		double zt = 0;
		// The gate asks for 18 Nen but only 15 is spent, so at least 3 Nen is always left
		// afterwards.
		if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).LightningAbilityThunderBoltProtectionUnlocked
				&& entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).HatsuActivated
				&& entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).CurrentNen >= 18) {
			{
				// The cost is paid before any bolt is spawned. If the capability is absent,
				// ifPresent skips the write and nothing is deducted.
				double _setval = entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).CurrentNen - 15;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CurrentNen = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Strike lightning at random spots around the position; count and radius grow with the ability's power
			for (int i = 0; i < (int) (8 * (1 + entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).ThunderboltProtectionPower)); i++) {
				// The count is truncated after multiplying: power 0 gives 8 bolts, power 0.5 gives
				// 12, and power 5 gives 48.
				negativex = new Random().nextBoolean();
				negativez = new Random().nextBoolean();
				if (negativex) {
					// nextInt(bound) returns 0 to bound-1, so the offset runs from 0 to 20+power
					// blocks. Power 0 reaches 20 blocks and power 5 reaches 25. An offset of 0 can
					// come from either sign, so the centre line is picked slightly more often.
					xt = Math.floor(x)
							- new Random().nextInt((int) (20 + entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).ThunderboltProtectionPower) + 1);
				} else if (!negativex) {
					xt = Math.floor(x)
							+ new Random().nextInt((int) (20 + entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).ThunderboltProtectionPower) + 1);
				}
				if (negativez) {
					zt = Math.floor(z)
							- new Random().nextInt((int) (20 + entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).ThunderboltProtectionPower) + 1);
				} else if (!negativez) {
					zt = Math.floor(z)
							+ new Random().nextInt((int) (20 + entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).ThunderboltProtectionPower) + 1);
				}
				// On a non-server world the Nen is still spent above, but no bolt is spawned.
				if (world instanceof ServerWorld) {
					LightningBoltEntity bolt = (LightningBoltEntity) EntityType.field_200728_aG.func_200721_a((World) world);
					// xt and zt are already whole numbers, so the int casts lose nothing for them.
					// y is truncated toward zero.
					bolt.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((int) xt, (int) y, (int) zt)));
					bolt.func_233623_a_(false);
					((World) world).func_217376_c(bolt);
				}
			}
		}
	}
}
