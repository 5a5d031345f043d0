// Stand-in for the host (Minecraft 1.16.5 client), written from the mod's callers; not the real code.
package net.minecraft.client;

public class KeyboardListener {
	public boolean repeatEvents;

	public void func_197967_a(boolean repeatEvents) {
		this.repeatEvents = repeatEvents;
	}
}
