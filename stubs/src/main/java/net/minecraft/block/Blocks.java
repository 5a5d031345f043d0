// Stand-in for the host (Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraft.block;

public class Blocks {
	public static final Block field_150350_a = named("air");
	public static final Block field_196658_i = named("grass_block");
	public static final Block field_150355_j = named("water");
	public static final Block field_150480_ab = named("fire");
	public static final Block field_235335_bO_ = named("soul_fire");
	public static final Block field_150425_aM = named("soul_sand");

	private static Block named(String name) {
		return new Block(Block.Properties.create()).setRegistryName("minecraft:" + name);
	}
}
