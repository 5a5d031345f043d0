// Stand-in for the host (Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraft.world.storage;

import net.minecraft.nbt.CompoundNBT;

public abstract class WorldSavedData {
	public final String field_195925_a;

	public WorldSavedData(String name) {
		this.field_195925_a = name;
	}

	public abstract void func_76184_a(CompoundNBT nbt);

	public abstract CompoundNBT func_189551_b(CompoundNBT nbt);

	/** The data lives in memory for as long as the world runs, so there is nothing to save later. */
	public void func_76185_a() {
	}
}
