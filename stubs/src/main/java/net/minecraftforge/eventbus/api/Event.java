// Stand-in for the host (Forge 36 for Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraftforge.eventbus.api;

public class Event {
	private boolean canceled;

	public boolean isCancelable() {
		return getClass().isAnnotationPresent(Cancelable.class);
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean canceled) {
		this.canceled = canceled;
	}
}
