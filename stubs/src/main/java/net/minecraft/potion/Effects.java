// Stand-in for the host (Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraft.potion;

/**
 * Every effect here is beneficial with color 0; Minecraft makes slowness harmful.
 */
public class Effects {
	public static final Effect field_76424_c = named("speed");
	public static final Effect field_76421_d = named("slowness");
	public static final Effect field_76422_e = named("haste");
	public static final Effect field_76420_g = named("strength");
	public static final Effect field_76430_j = named("jump_boost");
	public static final Effect field_76429_m = named("resistance");
	public static final Effect field_76426_n = named("fire_resistance");
	public static final Effect field_180152_w = named("health_boost");

	private static Effect named(String name) {
		return new Effect(EffectType.BENEFICIAL, 0).setRegistryName("minecraft:" + name);
	}
}
