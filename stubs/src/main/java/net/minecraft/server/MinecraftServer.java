// Stand-in for the host (Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.server.ServerWorld;

/** The integrated server of a single-player game: one world, one player, the command tree. */
public class MinecraftServer {
	public static MinecraftServer current;
	public final ServerWorld overworld = new ServerWorld(this);
	public final CommandDispatcher<CommandSource> commands = new CommandDispatcher<>();
	public ServerPlayerEntity player;
	private final net.minecraft.advancements.AdvancementManager advancements = new net.minecraft.advancements.AdvancementManager();

	public MinecraftServer() {
		current = this;
	}

	public net.minecraft.advancements.AdvancementManager func_191949_aK() {
		return advancements;
	}

	public ServerWorld func_241755_D_() {
		return overworld;
	}
}
