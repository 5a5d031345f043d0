package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;
import fr.ixladex.hunterxmc.potion.GodSpeedEffectPotionEffect;
import fr.ixladex.hunterxmc.potion.LightningEffectPotionEffect;
import fr.ixladex.hunterxmc.potion.ShuPotionEffect;
import fr.ixladex.hunterxmc.potion.TenEffectPotionEffect;
import fr.ixladex.hunterxmc.potion.ZetsuEffectPotionEffect;

import java.util.HashMap;
import java.util.Map;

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
 * Runs once per player tick end. It regenerates Nen and Focus, applies stat-tier effects, and
 * resets a pool that has dropped to zero or below.
 */
public class NenRegenProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is absent logs a warning, while a key present with a null value returns
		// silently. Either way nothing below runs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure NenRegen!");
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
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency world for procedure NenRegen!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Callers may box coordinates as Integer or Double. Any other Number type, such as Float
		// or Long, fails the Double cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		double tick = 0;
		tick = 1;
		// An entity without the capability reads a fresh PlayerVariables through orElse. Every
		// write below goes through ifPresent, so for that entity the writes do nothing.
		if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
				new HunterxmcModVariables.PlayerVariables()).NenUnlocked == true) {
			if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
					new HunterxmcModVariables.PlayerVariables()).PlayerNenRegeneration == true) {
				// This adds while CurrentNen <= MaxNen, so one step can pass the cap. For example,
				// Max 100, Current 100 and regen 5 give 100.1, and the next tick's else-if clamps
				// it back to 100.
				if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new HunterxmcModVariables.PlayerVariables()).MaxNen >= entity.getCapability(
						HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new HunterxmcModVariables.PlayerVariables()).CurrentNen) {
					{
						// Each tick adds 0.02 × PlayerNenRegen. For example, a regen of 5 adds 0.1
						// per tick, or 2 over 20 ticks.
						double _setval = entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
								new HunterxmcModVariables.PlayerVariables()).CurrentNen
								+ 0.02 * entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
								new HunterxmcModVariables.PlayerVariables()).PlayerNenRegen;
						// Every field write syncs on its own, so one tick can send several syncs.
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.CurrentNen = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new HunterxmcModVariables.PlayerVariables()).CurrentNen >= entity.getCapability(
						HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new HunterxmcModVariables.PlayerVariables()).MaxNen) {
					{
						double _setval = entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
								new HunterxmcModVariables.PlayerVariables()).MaxNen;
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.CurrentNen = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			// Focus regen uses the world-wide MapVariables.FocusRegen rather than a per-player
			// value, and it is not scaled by 0.02. It has the same one-step overshoot and clamp as
			// Nen.
			if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
					new HunterxmcModVariables.PlayerVariables()).PlayerFocusRegeneration == true) {
				if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new HunterxmcModVariables.PlayerVariables()).MaxFocus >= entity.getCapability(
						HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new HunterxmcModVariables.PlayerVariables()).CurrentFocus) {
					{
						double _setval = entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
								new HunterxmcModVariables.PlayerVariables()).CurrentFocus
								+ HunterxmcModVariables.MapVariables.get(world).FocusRegen;
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.CurrentFocus = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new HunterxmcModVariables.PlayerVariables()).CurrentFocus >= entity.getCapability(
						HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new HunterxmcModVariables.PlayerVariables()).MaxFocus) {
					{
						double _setval = entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
								new HunterxmcModVariables.PlayerVariables()).MaxFocus;
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.CurrentFocus = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			if (tick >= 5) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				AuraSenseProcedureProcedure.executeProcedure($_dependencies);
				tick = 0;
			}
		}
		// Each stat is checked at 10, 20 and 30 with amplifiers 0, 1 and 2, in ascending order, so
		// the highest tier reached is applied last. The duration is 1 tick with ambient and
		// particles off, so the effects only persist because this runs every tick.
		if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
				new HunterxmcModVariables.PlayerVariables()).PlayerStrenght >= 10) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 1, (int) 0, (false), (false)));
		}
		if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
				new HunterxmcModVariables.PlayerVariables()).PlayerSpeed >= 10) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 1, (int) 0, (false), (false)));
		}
		if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
				new HunterxmcModVariables.PlayerVariables()).PlayerHealth >= 10) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 1, (int) 0, (false), (false)));
		}
		if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
				new HunterxmcModVariables.PlayerVariables()).PlayerStrenght >= 20) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 1, (int) 1, (false), (false)));
		}
		if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
				new HunterxmcModVariables.PlayerVariables()).PlayerSpeed >= 20) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 1, (int) 1, (false), (false)));
		}
		if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
				new HunterxmcModVariables.PlayerVariables()).PlayerHealth >= 20) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 1, (int) 1, (false), (false)));
		}
		if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
				new HunterxmcModVariables.PlayerVariables()).PlayerStrenght >= 30) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 1, (int) 2, (false), (false)));
		}
		if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
				new HunterxmcModVariables.PlayerVariables()).PlayerSpeed >= 30) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 1, (int) 2, (false), (false)));
		}
		if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
				new HunterxmcModVariables.PlayerVariables()).PlayerHealth >= 30) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 1, (int) 2, (false), (false)));
		}
		// Nen at or below zero strips the listed effects, turns regeneration back on and switches
		// off Shu, NenSkill and Hatsu.
		if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
				new HunterxmcModVariables.PlayerVariables()).CurrentNen <= 0) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(ShuPotionEffect.potion);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(LightningEffectPotionEffect.potion);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(Effects.field_180152_w);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(GodSpeedEffectPotionEffect.potion);
			{
				// This is set to 0.1 rather than 0 so that the next tick fails the <= 0 test and
				// the reset does not repeat every tick.
				double _setval = 0.1;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.CurrentNen = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				boolean _setval = true;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.PlayerNenRegeneration = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				boolean _setval = false;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.ShuActivated = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				boolean _setval = false;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.NenSkillActivated = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				boolean _setval = false;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.HatsuActivated = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// This is a one-shot listener. It registers on the Forge bus, counts server tick END
			// phases and, after waitTicks (1 here), sends the message and unregisters itself. A
			// separate listener is made each time this branch is entered.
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
						// With waitTicks 1, the first server tick end after registration triggers
						// run.
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("No More Nen")), (false));
					}
					// Unregistering keeps the listener from sending the message again on later
					// ticks.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 1);
		}
		// The Focus reset mirrors the Nen reset. It removes the Ten and Zetsu effects, sets the
		// value to 0.1 so the branch does not repeat, restarts regeneration and clears the related
		// flags.
		if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
				new HunterxmcModVariables.PlayerVariables()).CurrentFocus <= 0) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(TenEffectPotionEffect.potion);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(ZetsuEffectPotionEffect.potion);
			{
				double _setval = 0.1;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.CurrentFocus = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// The message is scheduled before the flags below are cleared, but it is only sent on
			// a later server tick, after they are cleared.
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
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("No More Focus")), (false));
					}
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 1);
			{
				boolean _setval = true;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.PlayerFocusRegeneration = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				boolean _setval = false;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.TenActivated = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				boolean _setval = false;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.ZetsuActivated = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				boolean _setval = false;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.NenSkillActivated = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}

	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Only the END phase is handled, so the procedure runs once per player tick rather
			// than twice.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				Map<String, Object> dependencies = new HashMap<>();
				// The coordinates are boxed as Double, so executeProcedure takes the double branch
				// of its cast.
				dependencies.put("x", i);
				dependencies.put("y", j);
				dependencies.put("z", k);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}
}
