// Stand-in for the host (Forge 36 for Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * One bus: a registered object gets its instance @SubscribeEvent methods called, a registered class its
 * static ones; an event reaches every listener whose parameter type it is an instance of, by priority.
 */
public class IEventBus {
	private record Listener(Object owner, Object target, Method method, EventPriority priority) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	public void register(Object target) {
		boolean isClass = target instanceof Class;
		for (Class<?> c = isClass ? (Class<?>) target : target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
				if (sub == null || m.getParameterCount() != 1 || Modifier.isStatic(m.getModifiers()) != isClass)
					continue;
				m.setAccessible(true);
				listeners.add(new Listener(target, isClass ? null : target, m, sub.priority()));
			}
		}
	}

	public void unregister(Object target) {
		listeners.removeIf(l -> l.owner() == target);
	}

	/** Dispatches the event; returns whether it was canceled. */
	public boolean post(Event event) {
		List<Listener> copy = new ArrayList<>(listeners);
		copy.sort(Comparator.comparing(Listener::priority));
		for (Listener l : copy) {
			if (!l.method().getParameterTypes()[0].isInstance(event) || !genericMatches(l.method(), event))
				continue;
			if (event.isCanceled() && !l.method().getAnnotation(SubscribeEvent.class).receiveCanceled())
				continue;
			try {
				l.method().invoke(l.target(), event);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
			}
		}
		return event.isCanceled();
	}

	private static boolean genericMatches(Method m, Event event) {
		if (!(event instanceof GenericEvent<?> generic))
			return true;
		Type param = m.getGenericParameterTypes()[0];
		if (!(param instanceof ParameterizedType p))
			return true;
		Type arg = p.getActualTypeArguments()[0];
		if (arg instanceof ParameterizedType pa)
			arg = pa.getRawType();
		return arg.equals(generic.getGenericType()) || !(arg instanceof Class);
	}
}
