// Stand-in for the host (Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;

public class TileEntity {
	private CompoundNBT customData = new CompoundNBT();

	public CompoundNBT getTileData() {
		return customData;
	}

	public CompoundNBT func_189515_b(CompoundNBT nbt) {
		nbt.func_218657_a("ForgeData", customData.func_74737_b());
		return nbt;
	}

	public void func_230337_a_(BlockState state, CompoundNBT nbt) {
		customData = (CompoundNBT) nbt.func_74775_l("ForgeData").func_74737_b();
	}

	/** Nothing in the stand-in looks at a removed tile entity, so removing it marks nothing. */
	public void func_145843_s() {
	}
}
