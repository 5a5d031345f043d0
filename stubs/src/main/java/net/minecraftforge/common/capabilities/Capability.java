// Stand-in for the host (Forge 36 for Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraftforge.common.capabilities;

import java.util.concurrent.Callable;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;

public class Capability<T> {
	public interface IStorage<T> {
		INBT writeNBT(Capability<T> capability, T instance, Direction side);

		void readNBT(Capability<T> capability, T instance, Direction side, INBT nbt);
	}

	private final IStorage<T> storage;
	private final Callable<? extends T> factory;

	Capability(IStorage<T> storage, Callable<? extends T> factory) {
		this.storage = storage;
		this.factory = factory;
	}

	public IStorage<T> getStorage() {
		return storage;
	}

	public T getDefaultInstance() {
		try {
			return factory.call();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
