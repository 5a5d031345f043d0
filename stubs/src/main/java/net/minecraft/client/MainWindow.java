// Stand-in for the host (Minecraft 1.16.5 client), written from the mod's callers; not the real code.
package net.minecraft.client;

public class MainWindow {
	private final int width, height;

	public MainWindow(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int func_198107_o() {
		return width;
	}

	public int func_198087_p() {
		return height;
	}
}
