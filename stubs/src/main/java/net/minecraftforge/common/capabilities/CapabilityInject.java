// Stand-in for the host (Forge 36 for Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraftforge.common.capabilities;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface CapabilityInject {
	Class<?> value();
}
