/*
 * Runs once per player tick on the END phase to keep each player's Nen and Focus pools moving and
 * their stat buffs applied, all driven by the player-variables capability. GlobalTrigger packs the
 * player, world and position into a dependency map and hands it to executeProcedure. That method
 * regenerates or clamps the two pools, runs two other procedures every fifth call, reapplies
 * tiered effects from the strength, speed and health stats, and handles an empty pool by clearing
 * techniques and messaging the player. State shared between ticks lives in the entity's persistent
 * data (the tick counter) and in the capability, whose every write is followed by a sync.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;
import fr.ixladex.hunterxmc.potion.FireEffectPotionEffect;
import fr.ixladex.hunterxmc.potion.GodSpeedEffectPotionEffect;
import fr.ixladex.hunterxmc.potion.LightningEffectPotionEffect;
import fr.ixladex.hunterxmc.potion.ShuPotionEffect;
import fr.ixladex.hunterxmc.potion.TenEffectPotionEffect;
import fr.ixladex.hunterxmc.potion.ZetsuEffectPotionEffect;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Holds no state of its own; all per-player state is read from and written back to the entity, so
 * calls for different players do not interfere.
 */
public class NenRegenProcedure {
	/**
	 * Registered on the Forge event bus by the annotation, so the tick handler runs for every
	 * player without any manual registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Player ticks fire in both START and END phases; filtering on END makes the procedure
			// run once per tick rather than twice.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				// The keys written here must match the names executeProcedure looks up, or it logs
				// a warning and does nothing.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", i);
				dependencies.put("y", j);
				dependencies.put("z", k);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				NenRegenProcedure.executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Does nothing unless world, x, y, z and entity are all present and non-null. Besides the
	 * player's own capability, it reads the world-level FocusRegen value and passes the same
	 * dependencies on to two other procedures.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning before returning, while a key that is present but mapped to
		// null returns silently; the same pattern repeats for each dependency.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency world for procedure NenRegen!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency x for procedure NenRegen!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency y for procedure NenRegen!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency z for procedure NenRegen!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure NenRegen!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates are accepted boxed as either Integer or Double; any other boxed type, such
		// as Float, fails the cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Counted on the entity across calls, so the branch below runs every fifth tick of each player.
		double tick = entity.getPersistentData().func_74769_h("NenRegenTick");
		// The counter is incremented on every call, even when Nen is locked, so a player who
		// unlocks Nen with a high stored count triggers the fifth-tick branch on the very next
		// call.
		tick = tick + 1;
		entity.getPersistentData().func_74780_a("NenRegenTick", tick);
		// When the capability is absent, each read falls back to a fresh PlayerVariables holding
		// defaults, and every ifPresent write below is skipped.
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).NenUnlocked == true) {
			if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerNenRegeneration) {
				// At CurrentNen equal to MaxNen the add still runs, so the pool can sit one step
				// above the maximum; the clamp branch then pulls it back on the next call.
				// Example: Max 100, current 100, PlayerNenRegen 5 gives 100.1, then 100 on the
				// following call.
				if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).MaxNen >= (entity
								.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HunterxmcModVariables.PlayerVariables())).CurrentNen) {
					{
						// Each call adds 0.02 times the player's regen stat, so a stat of 5
						// restores 0.1 Nen per tick.
						double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HunterxmcModVariables.PlayerVariables())).CurrentNen
								+ (0.02 * (entity
										.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerNenRegen);
						// The value is computed before the write, and syncPlayerVariables follows
						// each field change so other copies of the variables see it.
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CurrentNen = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity
						.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).CurrentNen >= (entity
								.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HunterxmcModVariables.PlayerVariables())).MaxNen) {
					{
						double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HunterxmcModVariables.PlayerVariables())).MaxNen;
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CurrentNen = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Focus follows the same add-then-clamp pattern as Nen, but its step comes from the
			// world-level FocusRegen value, so every player gains the same amount per tick.
			if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerFocusRegeneration) {
				if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).MaxFocus >= (entity
								.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HunterxmcModVariables.PlayerVariables())).CurrentFocus) {
					{
						double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HunterxmcModVariables.PlayerVariables())).CurrentFocus
								+ (HunterxmcModVariables.MapVariables.get(world).FocusRegen);
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CurrentFocus = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity
						.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).CurrentFocus >= (entity
								.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HunterxmcModVariables.PlayerVariables())).MaxFocus) {
					{
						double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HunterxmcModVariables.PlayerVariables())).MaxFocus;
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CurrentFocus = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Reached only while Nen is unlocked; the counter reset below means these two
			// procedures run on every fifth call for that player.
			if (tick >= 5) {
				// Streams the entries into a fresh HashMap; both callees get the same five
				// dependencies, and the order of the two calls is kept as written.
				PlayerJoinWorldProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity),
								new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
								new AbstractMap.SimpleEntry<>("z", z))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				AuraSenseProcedureProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("entity", entity), new AbstractMap.SimpleEntry<>("world", world),
								new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
								new AbstractMap.SimpleEntry<>("z", z))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				// Resetting to zero restarts the five-call cycle; without it both procedures would
				// run on every tick once the count reached 5.
				entity.getPersistentData().func_74780_a("NenRegenTick", 0);
			}
		}
		// Each stat gives a one-tick effect with particles hidden, so the buff lasts only while it
		// is reapplied every tick. Tiers at 10, 20 and 30 use amplifiers 0, 1 and 2. Because the
		// higher tiers are checked later in the same call, a speed of 25 applies amplifier 0 and
		// then amplifier 1.
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerStrenght >= 10) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(Effects.field_76420_g, 1, 0, false, false));
		}
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerSpeed >= 10) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(Effects.field_76424_c, 1, 0, false, false));
		}
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerHealth >= 10) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(Effects.field_76429_m, 1, 0, false, false));
		}
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerStrenght >= 20) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(Effects.field_76420_g, 1, 1, false, false));
		}
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerSpeed >= 20) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(Effects.field_76424_c, 1, 1, false, false));
		}
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerHealth >= 20) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(Effects.field_76429_m, 1, 1, false, false));
		}
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerStrenght >= 30) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(Effects.field_76420_g, 1, 2, false, false));
		}
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerSpeed >= 30) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(Effects.field_76424_c, 1, 2, false, false));
		}
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).PlayerHealth >= 30) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(Effects.field_76429_m, 1, 2, false, false));
		}
		// An empty Nen pool removes every Nen technique effect, turns regeneration back on and
		// switches off the related skill flags.
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).CurrentNen <= 0) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(ShuPotionEffect.potion);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(LightningEffectPotionEffect.potion);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(Effects.field_180152_w);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(GodSpeedEffectPotionEffect.potion);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(FireEffectPotionEffect.potion);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(Effects.field_76426_n);
			{
				// Setting the pool to 0.1 rather than 0 keeps this block from firing again on the
				// next call, since the check is less than or equal to zero.
				double _setval = 0.1;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CurrentNen = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// A one-shot helper that subscribes itself to the event bus, counts server tick END
			// phases and runs once the count reaches waitTicks. With a wait of 1 it fires after
			// the next server tick ends. The entity is captured from the enclosing call.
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
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					// The message is sent only to players whose world check returns false, and the
					// helper unregisters itself right after, so it fires once.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("No More Nen"), false);
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 1);
			{
				boolean _setval = true;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerNenRegeneration = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ShuActivated = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NenSkillActivated = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HatsuActivated = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.flyactivated = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Clears two ability flags on the player, and the call that follows pushes the changed
			// abilities so the change takes effect.
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71075_bZ.field_75101_c = false;
				((PlayerEntity) entity).func_71016_p();
			}
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71075_bZ.field_75100_b = false;
				((PlayerEntity) entity).func_71016_p();
			}
		}
		// An empty Focus pool removes the Ten and Zetsu effects, resets Focus to 0.1 and switches
		// off the related flags. Focus regeneration is switched back on by a delayed task rather
		// than right away.
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).CurrentFocus <= 0) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(TenEffectPotionEffect.potion);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(ZetsuEffectPotionEffect.potion);
			{
				double _setval = 0.1;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CurrentFocus = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Same one-shot helper as above, here announcing the empty Focus pool after one server
			// tick.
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
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("No More Focus"), false);
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 1);
			// Waits 100 server ticks before setting PlayerFocusRegeneration back to true, then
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
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					{
						boolean _setval = true;
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.PlayerFocusRegeneration = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 100);
			{
				boolean _setval = false;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TenActivated = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ZetsuActivated = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NenSkillActivated = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Scans the living entity's active effects for the Ten effect; an entity that is not
		// living always yields false.
		if ((new Object() {
			boolean check(Entity _ent) {
				if (_ent instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
					for (EffectInstance effect : effects)
						if (effect.func_188419_a() == TenEffectPotionEffect.potion)
							return true;
				}
				return false;
			}
		}.check(entity)) == true) {
			{
				// Ten costs TenNenUse Focus on each call while active. Example: focus 10 and a
				// cost of 0.5 leaves 9.5. The drain comes after the empty-pool check, so Focus can
				// go negative until the next call resets it to 0.1 and removes Ten.
				double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).CurrentFocus
						- (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HunterxmcModVariables.PlayerVariables())).TenNenUse;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CurrentFocus = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
