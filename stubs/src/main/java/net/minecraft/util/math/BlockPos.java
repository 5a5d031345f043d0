// Stand-in for the host (Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3i;

public class BlockPos extends Vector3i {
	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public BlockPos(double x, double y, double z) {
		super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}
}
