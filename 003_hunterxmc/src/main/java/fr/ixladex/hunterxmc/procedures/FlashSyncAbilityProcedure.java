package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Collections;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Spends 22 Nen, then after a short delay moves the entity to the block its look ray hits.
 */
public class FlashSyncAbilityProcedure {

	/**
	 * All five dependencies must be non-null. A null value returns silently, while a missing key
	 * also logs a warning.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure FlashSyncAbility!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency x for procedure FlashSyncAbility!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency y for procedure FlashSyncAbility!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency z for procedure FlashSyncAbility!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency world for procedure FlashSyncAbility!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// x, y and z may arrive boxed as Integer or Double; any other type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The unlock flag, HatsuActivated and the Nen cost are checked only here, when the ability
		// is triggered. Nothing is rechecked when the delayed move runs.
		if ((((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).LightningAbilityFlashProtectionUnlocked)
				== true
				&& (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).HatsuActivated) == true
				&& ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).CurrentNen
				>= 22)))) {
			{
				// Nen is deducted before the delay, so it is spent even if the delayed step never
				// moves the entity.
				double _setval = ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).CurrentNen - 22);
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CurrentNen = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// One-shot listener on the Forge event bus. It counts server ticks, runs once, then
			// unregisters itself.
			new Object() {
				private int ticks = 0;
				private float waitTicks;
				private IWorld world;

				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Counting only the END phase makes each server tick add exactly one, so
					// start(world, 4) fires on the fourth tick after registration.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// The ray starts at func_174824_e(1f) and runs 20 + FlashSyncDistance * 3 blocks
				// along the look vector. With FlashSyncDistance 5 that is 35 blocks.
				// FluidMode.NONE ignores fluids, and the target is the hit block's x, y + 1 and z.
				private void run() {
					{
						Entity _ent = entity;
						// The ray trace is rebuilt for every coordinate here and in the packet
						// below. All six copies must keep the same formula, or x, y and z will
						// come from different rays.
						_ent.func_70634_a(
								(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c(
												entity.func_70676_i(1f).field_72450_a * (20 + ((entity.getCapability(
														HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance * 3)),
												entity.func_70676_i(1f).field_72448_b * (20 + ((entity.getCapability(
														HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance * 3)),
												entity.func_70676_i(1f).field_72449_c * (20 + ((entity.getCapability(
														HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance * 3))),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a().func_177958_n()),
								(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c(
												entity.func_70676_i(1f).field_72450_a * (20 + ((entity.getCapability(
														HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance * 3)),
												entity.func_70676_i(1f).field_72448_b * (20 + ((entity.getCapability(
														HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance * 3)),
												entity.func_70676_i(1f).field_72449_c * (20 + ((entity.getCapability(
														HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance * 3))),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a().func_177956_o()) + 1,
								(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c(
												entity.func_70676_i(1f).field_72450_a * (20 + ((entity.getCapability(
														HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance * 3)),
												entity.func_70676_i(1f).field_72448_b * (20 + ((entity.getCapability(
														HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance * 3)),
												entity.func_70676_i(1f).field_72449_c * (20 + ((entity.getCapability(
														HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance * 3))),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a().func_177952_p()));
						// Server players are also sent the same hit block through field_71135_a,
						// together with their current rotation fields.
						if (_ent instanceof ServerPlayerEntity)
							((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
									(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(
													entity.func_70676_i(1f).field_72450_a * (20 + ((entity.getCapability(
															HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance * 3)),
													entity.func_70676_i(1f).field_72448_b * (20 + ((entity.getCapability(
															HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance * 3)),
													entity.func_70676_i(1f).field_72449_c * (20 + ((entity.getCapability(
															HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance * 3))),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177958_n()),
									(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(
													entity.func_70676_i(1f).field_72450_a * (20 + ((entity.getCapability(
															HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance * 3)),
													entity.func_70676_i(1f).field_72448_b * (20 + ((entity.getCapability(
															HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance * 3)),
													entity.func_70676_i(1f).field_72449_c * (20 + ((entity.getCapability(
															HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance * 3))),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177956_o()) + 1,
									(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(
													entity.func_70676_i(1f).field_72450_a * (20 + ((entity.getCapability(
															HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance * 3)),
													entity.func_70676_i(1f).field_72448_b * (20 + ((entity.getCapability(
															HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance * 3)),
													entity.func_70676_i(1f).field_72449_c * (20 + ((entity.getCapability(
															HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance * 3))),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177952_p()),
									_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
					}
					// The sound plays at the x, y, z captured when the procedure ran, which is the
					// departure point, not the destination.
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("hunterxmc:flashsync")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("hunterxmc:flashsync")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
					}
					// Unregistering here stops the listener from running again on later ticks.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 4);
		}
	}
}
