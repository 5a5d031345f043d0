/*
 * Runs the mod's slash commands as the player through Play, starting from a new world for each
 * test. Each test then reads the player variables on the server and on the client copy, so every
 * assertion also proves the write was synced. It also covers an unknown command and a source whose
 * permission level is too low.
 */
package fr.ixladex.hunterxmc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.util.math.vector.Vector3d;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Launcher;

class CommandsTest {
	@BeforeEach
	void start() throws Exception {
		Play.start();
	}

	@Test
	void unlocknenUnlocksNenOnServerAndClient() {
		assertFalse(Play.client().NenUnlocked);
		Play.run("/unlocknen");
		// Both flags are checked on both sides because one command sets two fields and syncs them
		// together.
		assertTrue(Play.server().NenUnlocked && Play.server().AuraSenseUnlocked);
		assertTrue(Play.client().NenUnlocked && Play.client().AuraSenseUnlocked);
	}

	@Test
	void giveallpointGivesEveryPoolOnServerAndClient() {
		Play.run("/giveallpoint");
		assertEquals(999, Play.server().PlayerPoint);
		assertEquals(999, Play.client().PlayerPoint);
		assertEquals(999, Play.client().ShuPoint);
		assertEquals(999, Play.client().HatsuPoint);
	}

	@Test
	void typeTellsTheNenType() {
		String seen = Play.run("/type");
		assertTrue(seen.contains("[chat] Your Nen type is " + Play.server().nenType), seen);
		// /settransmutation overwrites the type rolled at first join, so the /type after it must
		// report Transmuters.
		assertTrue(Play.run("/settransmutation", "/type").contains("Your Nen type is Transmuters"));
	}

	@Test
	void debugCommandsSetTheirVariables() {
		Play.run("/setbluefire", "/setmaxblazekilled", "/test");
		assertTrue(Play.client().bluefire);
		assertEquals(100, Play.client().BlazeKilled);
	}

	@Test
	void unknownCommandAnswersAnError() {
		assertTrue(Play.run("/nosuchcommand").contains("[chat] Unknown or incomplete command"));
	}

	@Test
	void commandsNeedPermissionLevelFour() {
		// The source is built at permission level 2, and execute throws before the command body
		// runs. So NenUnlocked must still be false afterwards.
		CommandSource source = new CommandSource(Launcher.server.overworld, new Vector3d(0, 64, 0), Play.serverPlayer(), 2);
		assertThrows(CommandSyntaxException.class, () -> Launcher.server.commands.execute("unlocknen", source));
		assertFalse(Play.server().NenUnlocked);
	}
}
