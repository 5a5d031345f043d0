/*
 * Handles a right click on a water-divination block. When the block's tile data lacks a 'Used'
 * flag and the item test passes, it applies two effects to the clicker, marks the block used,
 * sprays particles, and starts a one-shot tick listener. After 100 server ticks the listener reads
 * the entity's nenType. Depending on that value it swaps the block for a divination variant,
 * places a block above it, or explodes it. The listener reads the entity, coordinates and world
 * captured here.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;
import fr.ixladex.hunterxmc.block.WaterDivinationImpurtiesBlock;
import fr.ixladex.hunterxmc.block.WaterDivinationMoveBlock;
import fr.ixladex.hunterxmc.block.WaterDivinationOtherColorBlock;
import fr.ixladex.hunterxmc.block.WaterDivinationTasteBlock;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class WaterDivinationRightClickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Dependencies are checked in the order entity, x, y, z, world, and the first null stops
		// the procedure. Only an absent key logs a warning; a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure WaterDivinationRightClick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency x for procedure WaterDivinationRightClick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency y for procedure WaterDivinationRightClick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency z for procedure WaterDivinationRightClick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency world for procedure WaterDivinationRightClick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double, and both become doubles. Later (int) casts
		// truncate toward zero, so -1.5 becomes block coordinate -1, not -2.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The helper returns the tile entity's 'Used' boolean, or false when there is no tile
		// entity. The second test compares the held item with the item of the fallback stack given
		// to non-living entities, so a non-living entity always passes it.
		if (!(new Object() {
			public boolean getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74767_n(tag);
				return false;
			}
		}.getValue(world, new BlockPos((int) x, (int) y, (int) z), "Used")) && ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == ItemStack.field_190927_a.func_77973_b()) {
			// Both effects last 100 ticks, at amplifiers 255 and 128, and only living entities
			// receive them.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 100, 255, false, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, 100, 128, false, false));
			// Without a tile entity the 'Used' flag has nowhere to be stored, so the block stays
			// usable and every qualifying click repeats the whole sequence.
			if (!world.func_201670_d()) {
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				TileEntity _tileEntity = world.func_175625_s(_bp);
				BlockState _bs = world.func_180495_p(_bp);
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74757_a("Used", true);
				if (world instanceof World)
					((World) world).func_184138_a(_bp, _bs, _bs, 3);
			}
			// Five calls of five particles each, spread 1, 2, 1 around the position at speed 0.3,
			// give 25 particles. Nothing spawns unless the world is a ServerWorld.
			for (int index0 = 0; index0 < 5; index0++) {
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_218422_X, x, y, z, 5, 1, 2, 1, 0.3);
			}
			// Applies the result for the player's nen type after waitTicks server ticks
			new Object() {
				// Counts END-phase server ticks since start, compared against waitTicks.
				private int ticks = 0;
				private float waitTicks;
				private IWorld world;
				// Registering on the Forge event bus is what makes tick fire. Here it is called
				// with 100, about five seconds at 20 ticks per second.
				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Only the END phase counts, so each server tick adds exactly one, and run
					// fires once ticks reaches 100.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					// nenType is read when the timer fires, not at the click, and a missing
					// capability falls back to a fresh PlayerVariables. Every branch tests the
					// same field, so at most one acts. Enhancers get a fixed vanilla block placed
					// one above the position.
					if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).nenType.equals("Enhancers")) {
						this.world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), Blocks.field_150355_j.func_176223_P(), 3);
					}
					if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).nenType.equals("Transmuters")) {
						{
							// Transmuters get WaterDivinationTasteBlock here. The Conjurers,
							// Manipulators and Emitters branches repeat these steps with
							// WaterDivinationImpurtiesBlock, WaterDivinationMoveBlock and
							// WaterDivinationOtherColorBlock.
							BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
							BlockState _bs = WaterDivinationTasteBlock.block.func_176223_P();
							BlockState _bso = this.world.func_180495_p(_bp);
							// Each property of the current state whose name the new block also
							// defines is copied onto the new default state. Rejected values are
							// skipped, so those properties keep their defaults.
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
								Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
								if (_property != null && _bs.func_177229_b(_property) != null)
									try {
										_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							// The old tile entity's data is written into a fresh compound before
							// the new state is set. It is then loaded, together with the old
							// state, into whatever tile entity exists there afterwards. Load
							// failures are ignored, and with no new tile entity the data is
							// dropped.
							TileEntity _te = this.world.func_175625_s(_bp);
							CompoundNBT _bnbt = null;
							if (_te != null) {
								_bnbt = _te.func_189515_b(new CompoundNBT());
								_te.func_145843_s();
							}
							this.world.func_180501_a(_bp, _bs, 3);
							if (_bnbt != null) {
								_te = this.world.func_175625_s(_bp);
								if (_te != null) {
									try {
										_te.func_230337_a_(_bso, _bnbt);
									} catch (Exception ignored) {
									}
								}
							}
						}
					}
					if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).nenType.equals("Conjurers")) {
						{
							BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
							BlockState _bs = WaterDivinationImpurtiesBlock.block.func_176223_P();
							BlockState _bso = this.world.func_180495_p(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
								Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
								if (_property != null && _bs.func_177229_b(_property) != null)
									try {
										_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							TileEntity _te = this.world.func_175625_s(_bp);
							CompoundNBT _bnbt = null;
							if (_te != null) {
								_bnbt = _te.func_189515_b(new CompoundNBT());
								_te.func_145843_s();
							}
							this.world.func_180501_a(_bp, _bs, 3);
							if (_bnbt != null) {
								_te = this.world.func_175625_s(_bp);
								if (_te != null) {
									try {
										_te.func_230337_a_(_bso, _bnbt);
									} catch (Exception ignored) {
									}
								}
							}
						}
					}
					if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).nenType.equals("Manipulators")) {
						{
							BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
							BlockState _bs = WaterDivinationMoveBlock.block.func_176223_P();
							BlockState _bso = this.world.func_180495_p(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
								Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
								if (_property != null && _bs.func_177229_b(_property) != null)
									try {
										_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							TileEntity _te = this.world.func_175625_s(_bp);
							CompoundNBT _bnbt = null;
							if (_te != null) {
								_bnbt = _te.func_189515_b(new CompoundNBT());
								_te.func_145843_s();
							}
							this.world.func_180501_a(_bp, _bs, 3);
							if (_bnbt != null) {
								_te = this.world.func_175625_s(_bp);
								if (_te != null) {
									try {
										_te.func_230337_a_(_bso, _bnbt);
									} catch (Exception ignored) {
									}
								}
							}
						}
					}
					if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).nenType.equals("Emitters")) {
						{
							BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
							BlockState _bs = WaterDivinationOtherColorBlock.block.func_176223_P();
							BlockState _bso = this.world.func_180495_p(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
								Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
								if (_property != null && _bs.func_177229_b(_property) != null)
									try {
										_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							TileEntity _te = this.world.func_175625_s(_bp);
							CompoundNBT _bnbt = null;
							if (_te != null) {
								_bnbt = _te.func_189515_b(new CompoundNBT());
								_te.func_145843_s();
							}
							this.world.func_180501_a(_bp, _bs, 3);
							if (_bnbt != null) {
								_te = this.world.func_175625_s(_bp);
								if (_te != null) {
									try {
										_te.func_230337_a_(_bso, _bnbt);
									} catch (Exception ignored) {
									}
								}
							}
						}
					}
					if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).nenType.equals("Specialist")) {
						// Specialists get a block-destroying explosion of power 2 at the truncated
						// position, with no causing entity.
						if (this.world instanceof World && !((World) this.world).field_72995_K) {
							((World) this.world).func_217385_a(null, (int) x, (int) y, (int) z, 2, Explosion.Mode.DESTROY);
						}
					}
					// Unregistering makes the listener one-shot. run reaches this line for every
					// nenType, matched or not.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 100);
		}
	}
}
