// Stand-in for the host (Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;

public class PlayerContainer extends Container {
	private final Inventory craftMatrix = new Inventory(4);

	public PlayerContainer() {
		super(null, 0);
	}

	public IInventory func_234641_j_() {
		return craftMatrix;
	}

	public boolean func_75145_c(PlayerEntity player) {
		return true;
	}
}
