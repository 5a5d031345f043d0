// Stand-in for the host (Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraft.world.server;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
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

	/** Sets the block; a change of block is what the player sees. */
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		if (func_180495_p(pos).func_177230_c() != state.func_177230_c())
			Out.println("[block] " + state + " at " + pos);
		return super.func_180501_a(pos, state, flags);
	}

	/** Adds the entity, and its copy to the client's world as its spawn packet would (a player has its own). */
	public boolean func_217376_c(Entity entity) {
		ClientWorld client = Minecraft.func_71410_x().field_71441_e;
		if (!(entity instanceof PlayerEntity) && client != null) {
			Entity copy = entity.func_200600_R().func_200721_a(client);
			copy.func_70107_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
			client.func_217376_c(copy);
		}
		return super.func_217376_c(entity);
	}

	/** The burst the player sees: its type, count and place. */
	public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		Out.println(String.format("[particles] %d %s at %.1f %.1f %.1f", count, type.func_197554_b(), x, y, z));
		return count;
	}
}
