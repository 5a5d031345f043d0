/*
 * Spends 22 Nen to move an entity, after a four-tick delay, onto the block its line of sight hits.
 * executeProcedure checks its dependencies and the capability's unlock, hatsu and Nen values,
 * deducts the cost at once, then registers a one-shot listener on the Forge event bus. That
 * listener counts server tick ends and, on the fourth, runs the ray cast, moves the entity, plays
 * the hunterxmc:flashsync sound at the original x, y, z and unregisters itself.
 */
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

public class FlashSyncAbilityProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency is checked in turn; the first missing or null one ends the procedure,
		// with a warning only when the key is absent from the map.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency world for procedure FlashSyncAbility!");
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
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure FlashSyncAbility!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or as a boxed double; an Integer is widened, and any
		// other value is cast to double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// All three conditions must hold: ability unlocked, hatsu active and at least 22 Nen;
		// otherwise nothing happens and no Nen is spent.
		if (((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).LightningAbilityFlashProtectionUnlocked) && ((entity
						.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).HatsuActivated)
				&& ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).CurrentNen >= 22)) {
			{
				// The cost is taken immediately, before the delayed move runs; for example 30 Nen
				// becomes 8, and exactly 22 becomes 0.
				double _setval = ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).CurrentNen) - (22);
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CurrentNen = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// After a short delay, teleport the entity to the block it is looking at
			{
				// An anonymous listener carries the delay: its fields hold the tick count, the
				// wait and the world, and it captures entity, x, y and z from the enclosing
				// method.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private IWorld world;

					// Registering makes tick receive every server tick event until run unregisters
					// it; waitTicks is stored as a float and compared against the int counter.
					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// Only the END phase counts, so each server tick adds one; with the wait
						// of 4 passed to start, run fires on the fourth tick end after
						// registration.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// The destination is computed here from the entity's eye position and look at
					// the moment run fires, not from where it stood when the ability was used.
					private void run() {
						{
							// The ray starts at func_174824_e(1) and ends at that point plus
							// func_70676_i(1) scaled by 20 + FlashSyncDistance * 3, so a distance
							// of 2 reaches 26 along the look. It tests block outlines and ignores
							// fluids. The hit block's x, its y plus 1 and its z become the new
							// position, placing the entity one block above the block hit.
							Entity _ent = entity;
							_ent.func_70634_a(
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
											entity.func_174824_e(1).func_72441_c(
													(entity.func_70676_i(1)).field_72450_a * (20
															+ ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null).orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance) * 3),
													(entity.func_70676_i(1)).field_72448_b * (20
															+ ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null).orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance) * 3),
													(entity.func_70676_i(1)).field_72449_c * (20
															+ ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null).orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance) * 3)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a()
											.func_177958_n(),
									(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
											entity.func_174824_e(1).func_72441_c(
													(entity.func_70676_i(1)).field_72450_a * (20
															+ ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null).orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance) * 3),
													(entity.func_70676_i(1)).field_72448_b * (20
															+ ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null).orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance) * 3),
													(entity.func_70676_i(1)).field_72449_c * (20
															+ ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null).orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance) * 3)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a()
											.func_177956_o()) + 1,
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
											entity.func_174824_e(1).func_72441_c(
													(entity.func_70676_i(1)).field_72450_a * (20
															+ ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null).orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance) * 3),
													(entity.func_70676_i(1)).field_72448_b * (20
															+ ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null).orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance) * 3),
													(entity.func_70676_i(1)).field_72449_c * (20
															+ ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null).orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance) * 3)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a()
											.func_177952_p());
							// A ServerPlayerEntity is also given the same coordinates through
							// field_71135_a, keeping its current field_70177_z and field_70125_A,
							// with an empty set so none of the values are relative. The ray cast
							// is evaluated again for each coordinate.
							if (_ent instanceof ServerPlayerEntity) {
								((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
										entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
												entity.func_174824_e(1).func_72441_c(
														(entity.func_70676_i(1)).field_72450_a * (20
																+ ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null).orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance) * 3),
														(entity.func_70676_i(1)).field_72448_b * (20
																+ ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null).orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance) * 3),
														(entity.func_70676_i(1)).field_72449_c * (20
																+ ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null).orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance) * 3)),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a()
												.func_177958_n(),
										(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
												entity.func_174824_e(1).func_72441_c(
														(entity.func_70676_i(1)).field_72450_a * (20
																+ ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null).orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance) * 3),
														(entity.func_70676_i(1)).field_72448_b * (20
																+ ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null).orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance) * 3),
														(entity.func_70676_i(1)).field_72449_c * (20
																+ ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null).orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance) * 3)),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a()
												.func_177956_o())
												+ 1,
										(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
												entity.func_174824_e(1).func_72441_c(
														(entity.func_70676_i(1)).field_72450_a * (20
																+ ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null).orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance) * 3),
														(entity.func_70676_i(1)).field_72448_b * (20
																+ ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null).orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance) * 3),
														(entity.func_70676_i(1)).field_72449_c * (20
																+ ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null).orElse(new HunterxmcModVariables.PlayerVariables())).FlashSyncDistance) * 3)),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a()
												.func_177952_p()),
										_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
							}
						}
						// On a server-side World the sound plays at the block of the original x,
						// y, z with a null player; otherwise it is played locally at the exact
						// coordinates. Either way it sounds where the ability was triggered, not
						// at the destination.
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos(x, y, z),
									(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("hunterxmc:flashsync")),
									SoundCategory.NEUTRAL, (float) 1, (float) 1);
						} else {
							((World) world).func_184134_a(x, y, z,
									(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("hunterxmc:flashsync")),
									SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
						}
						// Unregistering last makes the listener one-shot; without it run would
						// repeat on every later tick, since ticks keeps growing past the wait.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 4);
			}
		}
	}
}
