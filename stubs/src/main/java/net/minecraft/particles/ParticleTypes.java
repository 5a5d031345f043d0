// Stand-in for the host (Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraft.particles;

public class ParticleTypes {
	public static final BasicParticleType field_218422_X = (BasicParticleType) new BasicParticleType(false).setRegistryName("minecraft:splash");
}
