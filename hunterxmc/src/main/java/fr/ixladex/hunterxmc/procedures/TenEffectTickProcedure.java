/*
 * Runs one tick of a per-entity effect. It reads the entity's player-variables capability and
 * sprays particles in the colour named by NenColor at the given position. It then applies a short
 * effect whose amplifier scales with TenEfficacity, adds one TenExp, and handles a level-up once
 * TenExp reaches TenExpCap. Every read goes back to the capability with a default PlayerVariables
 * fallback, and every write goes through ifPresent followed by syncPlayerVariables. An entity
 * without the capability therefore gets default reads and writes that do nothing. The steps run in
 * source order, so the level-up check sees the TenExp written just before it.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;
import fr.ixladex.hunterxmc.particle.BlueParticuleParticle;
import fr.ixladex.hunterxmc.particle.CyanParticuleParticle;
import fr.ixladex.hunterxmc.particle.DarkGreenParticuleParticle;
import fr.ixladex.hunterxmc.particle.EmeraldParticuleParticle;
import fr.ixladex.hunterxmc.particle.GreenParticuleParticle;
import fr.ixladex.hunterxmc.particle.LightBlueParticuleParticle;
import fr.ixladex.hunterxmc.particle.LimeParticuleParticle;
import fr.ixladex.hunterxmc.particle.OrangeParticuleParticle;
import fr.ixladex.hunterxmc.particle.PinkParticuleParticle;
import fr.ixladex.hunterxmc.particle.PurpleParticuleParticle;
import fr.ixladex.hunterxmc.particle.RedParticuleParticle;
import fr.ixladex.hunterxmc.particle.YellowParticuleParticle;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

public class TenEffectTickProcedure {
    public static void executeProcedure(Map<String, Object> dependencies) {
        // Each dependency is checked the same way: a null value ends the procedure, but the
        // warning is logged only when the key is absent altogether, so a key mapped to null
        // returns silently.
        if (dependencies.get("world") == null) {
            if (!dependencies.containsKey("world"))
                HunterxmcMod.LOGGER.warn("Failed to load dependency world for procedure TenEffectTick!");
            return;
        }
        if (dependencies.get("x") == null) {
            if (!dependencies.containsKey("x"))
                HunterxmcMod.LOGGER.warn("Failed to load dependency x for procedure TenEffectTick!");
            return;
        }
        if (dependencies.get("y") == null) {
            if (!dependencies.containsKey("y"))
                HunterxmcMod.LOGGER.warn("Failed to load dependency y for procedure TenEffectTick!");
            return;
        }
        if (dependencies.get("z") == null) {
            if (!dependencies.containsKey("z"))
                HunterxmcMod.LOGGER.warn("Failed to load dependency z for procedure TenEffectTick!");
            return;
        }
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure TenEffectTick!");
            return;
        }
        {
            IWorld world = (IWorld) dependencies.get("world");
            // Coordinates may arrive boxed as Integer or Double; an Integer is widened, and any
            // other type makes the Double cast throw ClassCastException.
            double x = (dependencies.get("x") instanceof Integer) ? ((Integer) dependencies.get("x")) : ((Double) dependencies.get("x"));
            double y = (dependencies.get("y") instanceof Integer) ? ((Integer) dependencies.get("y")) : ((Double) dependencies.get("y"));
            double z = (dependencies.get("z") instanceof Integer) ? ((Integer) dependencies.get("z")) : ((Double) dependencies.get("z"));
            // The entity need not be a player: capability reads fall back to defaults, and the
            // effect step below also requires a LivingEntity.
            Entity entity = (Entity) dependencies.get("entity");
            // The colour branches are independent ifs comparing exact, case-sensitive strings, so
            // at most one matches and an unmatched colour spawns nothing. Each spawns 2 particles
            // spread 0.25, 0.6, 0.25 around the position at speed 1.0, and only on a ServerWorld,
            // so a client-side world gets no particles from here.
            if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).NenColor.equals("Red") && world instanceof ServerWorld) {
                ((ServerWorld) world).func_195598_a((RedParticuleParticle.particle), x, y, z, 2, 0.25, 0.6, 0.25, 1.0);
            }
            if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).NenColor.equals("Blue") && world instanceof ServerWorld) {
                ((ServerWorld) world).func_195598_a((BlueParticuleParticle.particle), x, y, z, 2, 0.25, 0.6, 0.25, 1.0);
            }
            if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).NenColor.equals("Cyan") && world instanceof ServerWorld) {
                ((ServerWorld) world).func_195598_a((CyanParticuleParticle.particle), x, y, z, 2, 0.25, 0.6, 0.25, 1.0);
            }
            if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).NenColor.equals("DarkGreen") && world instanceof ServerWorld) {
                ((ServerWorld) world).func_195598_a((DarkGreenParticuleParticle.particle), x, y, z, 2, 0.25, 0.6, 0.25, 1.0);
            }
            if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).NenColor.equals("Emerald") && world instanceof ServerWorld) {
                ((ServerWorld) world).func_195598_a((EmeraldParticuleParticle.particle), x, y, z, 2, 0.25, 0.6, 0.25, 1.0);
            }
            if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).NenColor.equals("Green") && world instanceof ServerWorld) {
                ((ServerWorld) world).func_195598_a((GreenParticuleParticle.particle), x, y, z, 2, 0.25, 0.6, 0.25, 1.0);
            }
            if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).NenColor.equals("LightBlue") && world instanceof ServerWorld) {
                ((ServerWorld) world).func_195598_a((LightBlueParticuleParticle.particle), x, y, z, 2, 0.25, 0.6, 0.25, 1.0);
            }
            if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).NenColor.equals("Lime") && world instanceof ServerWorld) {
                ((ServerWorld) world).func_195598_a((LimeParticuleParticle.particle), x, y, z, 2, 0.25, 0.6, 0.25, 1.0);
            }
            if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).NenColor.equals("Orange") && world instanceof ServerWorld) {
                ((ServerWorld) world).func_195598_a((OrangeParticuleParticle.particle), x, y, z, 2, 0.25, 0.6, 0.25, 1.0);
            }
            if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).NenColor.equals("Pink") && world instanceof ServerWorld) {
                ((ServerWorld) world).func_195598_a((PinkParticuleParticle.particle), x, y, z, 2, 0.25, 0.6, 0.25, 1.0);
            }
            if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).NenColor.equals("Purple") && world instanceof ServerWorld) {
                ((ServerWorld) world).func_195598_a((PurpleParticuleParticle.particle), x, y, z, 2, 0.25, 0.6, 0.25, 1.0);
            }
            if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).NenColor.equals("Yellow") && world instanceof ServerWorld) {
                ((ServerWorld) world).func_195598_a((YellowParticuleParticle.particle), x, y, z, 2, 0.25, 0.6, 0.25, 1.0);
            }
            // The effect tiers are separate ifs, not else-ifs, so several can fire in one tick.
            // Below 10 only amplifier 0 is added; for TenEfficacity 25, amplifier 1 is added and
            // then amplifier 2; for exactly 30, amplifiers 1, 2 and 3 are added in turn. Each
            // EffectInstance lasts only 5 ticks with ambient and particles off, so it lapses
            // unless this runs again.
            if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).TenEfficacity < 10 && entity instanceof LivingEntity) {
                ((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, 5, 0, false, false));
            }
            if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).TenEfficacity >= 10 && entity instanceof LivingEntity) {
                ((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, 5, 1, false, false));
            }
            if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).TenEfficacity >= 20 && entity instanceof LivingEntity) {
                ((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, 5, 2, false, false));
            }
            if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).TenEfficacity == 30 && entity instanceof LivingEntity) {
                ((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, 5, 3, false, false));
            }
            {
                // The incremented value is computed before ifPresent and held in an effectively
                // final local, as the lambda requires; without the capability the read gives the
                // default plus one and nothing is stored.
                double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).TenExp + 1;
                entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.TenExp = _setval;
                    // Syncing after every field write means a level-up tick calls
                    // syncPlayerVariables five times: once here and once for each level-up field.
                    capability.syncPlayerVariables(entity);
                });
            }
            // Both sides are reread after the increment, so reaching the cap on this very call
            // triggers the level-up. Example: TenExp 1699 and TenExpCap 1700 become 1700 >= 1700,
            // so TenExp resets to 0, TenLevel and TenPoint each rise by 1, and TenExpCap becomes
            // 3400.
            if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).TenExp >= (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).TenExpCap) {
                {
                    // Resetting to 0 rather than subtracting the cap discards any surplus; the
                    // condition has already been evaluated, so the order of the four writes does
                    // not change which of them run.
                    double _setval = 0;
                    entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.TenExp = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                {
                    // TenLevel and TenPoint both rise by exactly one per level-up, however far
                    // TenExp went past the cap.
                    double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).TenLevel + 1;
                    entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.TenLevel = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                {
                    // The cap rises linearly by 1700 per level, and TenExp gains 1 per call, so
                    // each level needs 1700 more calls of this procedure than the one before.
                    double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).TenExpCap + 1700;
                    entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.TenExpCap = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                {
                    double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).TenPoint + 1;
                    entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.TenPoint = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
            }
        }
    }
}
