// Stand-in for the host (Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraft.world.server;

import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.storage.DimensionSavedDataManager;
import standin.Out;

public class ServerWorld extends World {
	private final MinecraftServer server;
	private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();

	public ServerWorld(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	public DimensionSavedDataManager func_217481_x() {
		return savedData;
	}

	/** The burst the player sees: its type, count and place. */
	public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		Out.println(String.format("[particles] %d %s at %.1f %.1f %.1f", count, type.func_197554_b(), x, y, z));
		return count;
	}
}
