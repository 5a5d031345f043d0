// Stand-in for the host (Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.state.Property;

@SuppressWarnings({"rawtypes", "unchecked"})
public class BlockState {
	private final Block block;
	private final ImmutableMap<Property<?>, Comparable<?>> values;

	public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		this.block = block;
		this.values = ImmutableMap.copyOf(values);
	}

	public Block func_177230_c() {
		return block;
	}

	public ImmutableMap<Property<?>, Comparable<?>> func_206871_b() {
		return values;
	}

	public Comparable func_177229_b(Property property) {
		return values.get(property);
	}

	public BlockState func_206870_a(Property property, Comparable value) {
		// An unknown property returns this state here; Minecraft throws IllegalArgumentException.
		if (!values.containsKey(property))
			return this;
		Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
		copy.put(property, value);
		return new BlockState(block, copy);
	}

	public String toString() {
		return String.valueOf(block.getRegistryName());
	}
}
