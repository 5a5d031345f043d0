/*
 * Holds one shared BasicParticleType that is registered under "l_particule_5" once the
 * particle-type registry event arrives.
 */
package fr.ixladex.hunterxmc.particle;

import fr.ixladex.hunterxmc.HunterxmcModElements;

import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@HunterxmcModElements.ModElement.Tag
public class LParticule5Particle extends HunterxmcModElements.ModElement {
	/**
	 * Static and final, so every reference in the program points at the one registered instance.
	 */
	public static final BasicParticleType particle = new BasicParticleType(false);

	public LParticule5Particle(HunterxmcModElements instance) {
		super(instance, 618);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
		event.getRegistry().register(particle.setRegistryName("l_particule_5"));
	}
}
