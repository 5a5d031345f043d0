// Stand-in for the host (Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraft.particles;

public interface IParticleData {
	ParticleType<?> func_197554_b();
}
