// Stand-in for the host (Forge 36 for Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Registering a capability writes it into every static field that the loader found with @CapabilityInject for that type. */
public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();
	public final List<Field> injectFields = new ArrayList<>();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> capability = new Capability<>(storage, factory);
		for (Field f : injectFields) {
			if (f.getAnnotation(CapabilityInject.class).value() == type) {
				try {
					f.setAccessible(true);
					f.set(null, capability);
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}
}
