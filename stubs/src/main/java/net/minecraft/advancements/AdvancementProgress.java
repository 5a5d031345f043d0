// Stand-in for the host (Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/** The criteria of one advancement a player still lacks; an advancement the game does not have (null) has none and is never done. */
public class AdvancementProgress {
	final Set<String> remaining;
	private final boolean hasCriteria;

	AdvancementProgress(Advancement advancement) {
		remaining = advancement == null ? new HashSet<>() : new HashSet<>(advancement.criteria);
		hasCriteria = !remaining.isEmpty();
	}

	public boolean func_192105_a() {
		return hasCriteria && remaining.isEmpty();
	}

	public Iterable<String> func_192107_d() {
		return new ArrayList<>(remaining);
	}
}
