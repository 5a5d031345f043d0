/*
 * Toggles Ten for an entity whose player variables have TenUnlocked set, reading world, position
 * and entity from the dependency map. Switching on plays a sound at the given position and applies
 * the Ten effect. It then marks TenActivated and NenSkillActivated and pauses focus regeneration.
 * Switching off removes the effect and clears TenActivated at once. NenSkillActivated stays set
 * and regeneration stays paused until a one-shot server tick listener undoes both 60 ticks later.
 * Each capability write is followed by its own syncPlayerVariables call.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;
import fr.ixladex.hunterxmc.potion.TenEffectPotionEffect;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class ActivateTenKeyPressedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency check returns early. The warning is logged only when the key is absent;
		// a key that is present with a null value returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency world for procedure ActivateTenKeyPressed!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency x for procedure ActivateTenKeyPressed!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency y for procedure ActivateTenKeyPressed!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency z for procedure ActivateTenKeyPressed!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure ActivateTenKeyPressed!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or as Double. An Integer is widened, so 3
		// becomes 3.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// When the entity has no player variables capability, a fresh PlayerVariables instance is
		// read instead, so the outcome then depends on that instance's defaults.
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).TenUnlocked) {
			// Ten can be switched on only while NenSkillActivated is false. The else branch
			// handles the case where it is set.
			if (!(entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HunterxmcModVariables.PlayerVariables())).NenSkillActivated) {
				if (!(entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).TenActivated) {
					// The sound goes through func_184133_a with a block position when the world is
					// a World and func_201670_d is false, and through func_184134_a with raw
					// coordinates otherwise.
					if (world instanceof World && !world.func_201670_d())
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("hunterxmc:teneffectsound")),
								SoundCategory.NEUTRAL, 1, 1);
					else
						((World) world).func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("hunterxmc:teneffectsound")),
								SoundCategory.NEUTRAL, 1, 1, false);
					// The effect uses a duration of 9999999 ticks, amplifier 0 and both boolean
					// flags false. It lasts until the off branch removes it with func_195063_d.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity)
								.func_195064_c(new EffectInstance(TenEffectPotionEffect.potion, 9999999, 0, false, false));
					{
						boolean _setval = true;
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.TenActivated = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Ten Activated"), false);
					{
						// Focus regeneration stays paused while Ten is on. Only the delayed task
						// in the off branch restores it.
						boolean _setval = false;
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerFocusRegeneration = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Setting NenSkillActivated last marks the skill slot as taken, so the
						// next key press reaches the off branch instead of this one.
						boolean _setval = true;
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.NenSkillActivated = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).NenSkillActivated) {
					// If NenSkillActivated is set while TenActivated is false, no branch runs and
					// the press does nothing. This is also the state during the 60-tick wait after
					// Ten is switched off, so presses in that window are ignored.
					if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HunterxmcModVariables.PlayerVariables())).TenActivated) {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195063_d(TenEffectPotionEffect.potion);
						{
							boolean _setval = false;
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.TenActivated = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("Ten Desactivated"), false);
						// Anonymous one-shot listener. It counts server ticks and, once the count
						// reaches waitTicks, restores regeneration and frees the skill slot.
						new Object() {
							private int ticks = 0;
							private float waitTicks;
							private IWorld world;
							public void start(IWorld world, int waitTicks) {
								this.waitTicks = waitTicks;
								// The object registers itself on the Forge event bus so that its
								// SubscribeEvent method gets called. Without this step the delayed
								// restore would never run.
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}
							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								// Only END phase events are counted, so each server tick adds
								// exactly one. Counting both phases would halve the delay.
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									// With waitTicks set to 60, run fires on the 60th END event
									// after registration.
									if (this.ticks >= this.waitTicks)
										run();
								}
							}
							// Clearing NenSkillActivated here ends the wait, after which a key
							// press can switch Ten on again.
							private void run() {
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
												capability.NenSkillActivated = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
								// Unregistering stops further tick calls. Without it, run would
								// fire again on every later tick.
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, 60);
					}
				}
			}
		}
	}
}
