/*
 * Casts the Flame Flaring ability at a point. When the entity has the ability unlocked, Hatsu
 * active and at least 15 Nen, it pays 15 Nen, plays a sound and bursts particles. It then sets
 * fire to and damages every entity found in a cube around the point, bursts particles again, and
 * places blocks at 120 random surface columns around it. The capability's radius value sets the
 * cube's size, the damage and the scatter range, and the bluefire flag chooses which blocks are
 * placed. Each read of player variables falls back to a default set when the capability is absent.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;
import fr.ixladex.hunterxmc.particle.FireParticuleParticle;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class FlameFlaringAbilityProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each of the five dependencies stops the cast when null; only a key missing from the map
		// logs a warning, so a key mapped to null fails silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency world for procedure FlameFlaringAbility!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency x for procedure FlameFlaringAbility!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency y for procedure FlameFlaringAbility!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency z for procedure FlameFlaringAbility!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure FlameFlaringAbility!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double; an Integer is widened so the rest of the
		// method works in doubles.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// xt and zt hold the column drawn on the current pass, and negativex and negativez hold
		// the sign drawn for each axis on that pass.
		double zt = 0;
		double xt = 0;
		boolean negativex = false;
		boolean negativez = false;
		// Both the unlock flag and HatsuActivated must be true; otherwise nothing happens and no
		// Nen is spent.
		if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).FlameAbilityFlameFlaringUnlocked == true)
				&& ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).HatsuActivated == true)) {
			// The cost is checked before it is paid: with 40 Nen the cast goes ahead and leaves
			// 25, while 14 Nen cancels the whole cast.
			if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).CurrentNen >= 15) {
				{
					// _setval is computed from the default set when the capability is absent, but
					// ifPresent then writes nothing, so Nen only drops for entities that carry the
					// capability, and the write is followed by a sync.
					double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HunterxmcModVariables.PlayerVariables())).CurrentNen - 15;
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CurrentNen = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// On a server-side World the sound is played to nearby players with no player
				// excluded; otherwise the local playback call is used, without distance delay.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("hunterxmc:flamehatsu1")),
							SoundCategory.PLAYERS, (float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("hunterxmc:flamehatsu1")), SoundCategory.PLAYERS, (float) 1,
							(float) 1, false);
				}
				// Spawns 60 particles spread by 5 on each axis at speed 1, only when the world is
				// a ServerWorld.
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(FireParticuleParticle.particle, x, y, z, 60, 5, 5, 5, 1);
				{
					// The cube is centred on (x, y, z) with a side equal to the radius, so a
					// radius of 10 spans x-5 to x+5 on each axis; the predicate is null, so
					// nothing is filtered out, and matches are sorted nearest first by squared
					// distance.
					List<Entity> _entfound = world
							.func_175647_a(Entity.class,
									new AxisAlignedBB(x - (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).FlameAbilityFlameFlaringRadius
											/ 2, y - (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).FlameAbilityFlameFlaringRadius / 2,
											z - (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).FlameAbilityFlameFlaringRadius / 2,
											x + (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).FlameAbilityFlameFlaringRadius / 2,
											y + (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).FlameAbilityFlameFlaringRadius / 2,
											z + (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).FlameAbilityFlameFlaringRadius / 2), null)
							.stream().sorted(Comparator.comparing((Function<Entity, Double>) (_entcnd -> _entcnd.func_70092_e(x, y, z))))
							.collect(Collectors.toList());
					// Each entity found burns for 20 seconds and takes damage equal to the radius,
					// so a radius of 10 deals 10, applied in nearest-first order.
					for (Entity entityiterator : _entfound) {
						entityiterator.func_70015_d(20);
						entityiterator.func_70097_a(DamageSource.field_76372_a,
								(float) (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new HunterxmcModVariables.PlayerVariables())).FlameAbilityFlameFlaringRadius);
					}
				}
				
				// A second, identical particle burst follows the damage pass.
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(FireParticuleParticle.particle, x, y, z, 60, 5, 5, 5, 1);
				
				// bluefire selects between the two block patterns below; both run 120 passes with
				// the same scatter.
				if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).bluefire == true)) {
					for (int index1 = 0; index1 < 120; index1++) {
						negativex = new Random().nextBoolean();
							negativez = new Random().nextBoolean();
							
							if (negativex) {
								// The offset is nextInt((int)(20 + radius) + 1), that is 0 to 20 +
								// radius inclusive, so with radius 10 each axis moves 0 to 30
								// blocks in the direction of the coin flip. A zero offset comes
								// from either sign, so it is drawn about twice as often as any
								// other. nextInt needs a positive bound, so (int)(20 + radius)
								// must not fall below 0.
								xt = x - (new Random().nextInt((int) (20 + (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new HunterxmcModVariables.PlayerVariables())).FlameAbilityFlameFlaringRadius) + 1));
							} else if (!negativex) {
								xt = x + (new Random().nextInt((int) (20 + (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new HunterxmcModVariables.PlayerVariables())).FlameAbilityFlameFlaringRadius) + 1));

							}
							if (negativez) {
								zt = z - (new Random().nextInt((int) (20 + (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new HunterxmcModVariables.PlayerVariables())).FlameAbilityFlameFlaringRadius) + 1));
							} else if (!negativez) {
								zt = z + (new Random().nextInt((int) (20 + (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new HunterxmcModVariables.PlayerVariables())).FlameAbilityFlameFlaringRadius) + 1));
							}
						// The heightmap is read in the column that holds (xt, zt). One block goes one
						// below that height and a second one at the height itself.
						world.func_180501_a(new BlockPos(xt, world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(xt), (int) Math.floor(zt)) - 1, zt), Blocks.field_150425_aM.func_176223_P(), 3);
						// Both placements use flag 3, which notifies neighbours and sends the
						// change to clients; the height is read again here, after the first block
						// has been set.
						world.func_180501_a(new BlockPos(xt, world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(xt), (int) Math.floor(zt)), zt),	Blocks.field_235335_bO_.func_176223_P(), 3);
					}
				} else {
					// Without bluefire, each pass draws a column the same way but places a single
					// block at the height-map value, with nothing set below it.
					for (int index1 = 0; index1 < 120; index1++) {
						negativex = new Random().nextBoolean();
						negativez = new Random().nextBoolean();
						
						if (negativex) {
							xt = x - (new Random().nextInt((int) (20 + (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HunterxmcModVariables.PlayerVariables())).FlameAbilityFlameFlaringRadius) + 1));
						} else if (!negativex) {
							xt = x + (new Random().nextInt((int) (20 + (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HunterxmcModVariables.PlayerVariables())).FlameAbilityFlameFlaringRadius) + 1));
						}
						if (negativez) {
							zt = z - (new Random().nextInt((int) (20 + (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HunterxmcModVariables.PlayerVariables())).FlameAbilityFlameFlaringRadius) + 1));
						} else if (!negativez) {
							zt = z + (new Random().nextInt((int) (20 + (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HunterxmcModVariables.PlayerVariables())).FlameAbilityFlameFlaringRadius) + 1));
						}
						// BlockPos floors xt and zt, so the block lands in the same floored column
						// that was used for the height lookup.
						world.func_180501_a(new BlockPos(xt, world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(xt), (int) Math.floor(zt)), zt), Blocks.field_150480_ab.func_176223_P(), 3);
					}					
				}					
			}
		}
	}
}
