// Stand-in for the host (Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraft.state;

import java.util.List;

public class StateContainer<O, S> {
	private final List<Property<?>> properties;

	public StateContainer(List<Property<?>> properties) {
		this.properties = properties;
	}

	public Property<?> func_185920_a(String name) {
		for (Property<?> p : properties)
			if (p.func_177701_a().equals(name))
				return p;
		return null;
	}
}
