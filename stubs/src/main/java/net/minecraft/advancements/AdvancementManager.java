// Stand-in for the host (Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** The advancements the game loaded (the mod ships none), by id; null for an id it does not have. */
public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public Advancement func_192778_a(ResourceLocation id) {
		return advancements.get(id);
	}
}
