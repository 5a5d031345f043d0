/*
 * Sends the launcher's printed output into one shared buffer, then feeds it the player's lines and
 * returns what each batch printed. It also exposes the server player and the server and client
 * copies of its variables, so tests can read or change them directly. start must run before run,
 * and each test calls it for a new world.
 */
package fr.ixladex.hunterxmc;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import standin.Launcher;
import standin.Out;

/** Drives the mod as the launcher does: a new world and player, then the player's lines; returns what the player saw. */
public class Play {
	private static final ByteArrayOutputStream seen = new ByteArrayOutputStream();

	public static void start() throws Exception {
		// The stream is swapped in before Launcher.start so output from start-up and the first
		// join is captured. Autoflush makes every println reach the buffer.
		Out.stream = new PrintStream(seen, true);
		Launcher.start();
	}

	public static String run(String... lines) {
		// Clearing the buffer first means each call returns only the output of its own lines.
		seen.reset();
		for (String line : lines)
			Launcher.run(line);
		return seen.toString();
	}

	public static PlayerEntity serverPlayer() {
		return Launcher.server.player;
	}

	public static HunterxmcModVariables.PlayerVariables server() {
		// orElse(null) hands back the stored instance itself, or null, never a fresh default. So
		// writes through it change the real server state.
		return Launcher.server.player.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	public static HunterxmcModVariables.PlayerVariables client() {
		return Minecraft.func_71410_x().field_71439_g.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}
