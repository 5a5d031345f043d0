// Stand-in for the host (Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.gen.Heightmap;
import standin.Out;

/** A flat world: grass below y 64, air above, and whatever is set; its entities in a list. */
public abstract class World implements IWorld {
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tiles = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public long gameTime;

	protected World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	public boolean func_201670_d() {
		return field_72995_K;
	}

	public long func_82737_E() {
		return gameTime;
	}

	public BlockState func_180495_p(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state != null ? state : (pos.func_177956_o() < 64 ? Blocks.field_196658_i : Blocks.field_150350_a).func_176223_P();
	}

	/**
	 * Ignores the flags and always returns true, where Minecraft returns false when the block is
	 * unchanged or the position lies outside the world.
	 */
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		tiles.remove(pos);
		if (state.func_177230_c().hasTileEntity(state))
			tiles.put(pos, state.func_177230_c().createTileEntity(state, this));
		return true;
	}

	public TileEntity func_175625_s(BlockPos pos) {
		return tiles.get(pos);
	}

	/**
	 * Always true here, where Minecraft answers whether the chunk holding the position is loaded.
	 */
	public boolean func_175667_e(BlockPos pos) {
		return true;
	}

	/**
	 * Does nothing here, where Minecraft passes the change on to its listeners.
	 */
	public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	/**
	 * Ignores the heightmap type and counts any block that is not air, where Minecraft reads the
	 * chosen heightmap.
	 */
	public int func_201676_a(Heightmap.Type type, int x, int z) {
		for (int y = 255; y >= 0; y--)
			if (func_180495_p(new BlockPos(x, y, z)).func_177230_c() != Blocks.field_150350_a)
				return y + 1;
		return 0;
	}

	public boolean func_217376_c(Entity entity) {
		entities.add(entity);
		return true;
	}

	public List<? extends PlayerEntity> func_217369_A() {
		List<PlayerEntity> players = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof PlayerEntity p)
				players.add(p);
		return players;
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : new ArrayList<>(entities))
			if (type.isInstance(e) && !e.field_70128_L && box.contains(e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_())
					&& (filter == null || filter.test((T) e)))
				found.add((T) e);
		return found;
	}

	/** Walks the ray in small steps and answers the first block that is not air, or a miss at its end. */
	public BlockRayTraceResult func_217299_a(RayTraceContext context) {
		// Ignores the context's shape and fluid modes and samples ten points per block, so it can
		// step past a corner that Minecraft's exact trace would hit.
		Vector3d a = context.start, b = context.end;
		double length = Math.sqrt(Math.pow(b.field_72450_a - a.field_72450_a, 2) + Math.pow(b.field_72448_b - a.field_72448_b, 2) + Math.pow(b.field_72449_c - a.field_72449_c, 2));
		int steps = Math.max(1, (int) (length * 10));
		for (int i = 0; i <= steps; i++) {
			double t = (double) i / steps;
			BlockPos pos = new BlockPos(a.field_72450_a + (b.field_72450_a - a.field_72450_a) * t, a.field_72448_b + (b.field_72448_b - a.field_72448_b) * t,
					a.field_72449_c + (b.field_72449_c - a.field_72449_c) * t);
			if (func_180495_p(pos).func_177230_c() != Blocks.field_150350_a)
				return new BlockRayTraceResult(pos);
		}
		return new BlockRayTraceResult(new BlockPos(b.field_72450_a, b.field_72448_b, b.field_72449_c));
	}

	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		Out.println("[sound] " + (sound == null ? "(none)" : sound.getRegistryName()) + " at " + pos);
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		func_184133_a(null, new BlockPos(x, y, z), sound, category, volume, pitch);
	}

	/** Clears the blocks within the power's radius when the mode destroys them. */
	public Explosion func_217385_a(Entity exploder, double x, double y, double z, float power, Explosion.Mode mode) {
		Out.println(String.format("[explosion] power %.0f at %.0f %.0f %.0f", power, x, y, z));
		int r = (int) Math.ceil(power);
		if (mode != Explosion.Mode.NONE)
			for (int dx = -r; dx <= r; dx++)
				for (int dy = -r; dy <= r; dy++)
					for (int dz = -r; dz <= r; dz++)
						if (dx * dx + dy * dy + dz * dz <= power * power)
							func_180501_a(new BlockPos(x + dx, y + dy, z + dz), Blocks.field_150350_a.func_176223_P(), 3);
		return new Explosion();
	}
}
