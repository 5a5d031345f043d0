// Stand-in for the host (Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraft.item;

public class Items {
	public static final Item field_190931_a = named(new Item(new Item.Properties()), "air");
	public static final Item field_196109_cE = named(new Item(new Item.Properties()), "guardian_spawn_egg");

	private static Item named(Item item, String name) {
		return item.setRegistryName("minecraft:" + name);
	}
}
