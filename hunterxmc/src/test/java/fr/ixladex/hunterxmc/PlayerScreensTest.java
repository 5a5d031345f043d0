/*
 * Drives the mod's screens by clicking buttons and typing into fields through Play lines. It reads
 * the "screen" dump of texts, buttons and images. It covers the first-join start screen, the
 * player screen's stat buttons and their caps, and the Ten, Shu, Zetsu and Hatsu screens with
 * their Nen level gates. Most checks also require that "(missing)" never appears in a dump.
 */
package fr.ixladex.hunterxmc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PlayerScreensTest {
	@BeforeEach
	void start() throws Exception {
		Play.start();
	}

	/** The line repeated n times. */
	private static String[] times(int n, String line) {
		// For example, times(3, "click 4") gives three copies, passed to Play.run as varargs.
		return Collections.nCopies(n, line).toArray(new String[0]);
	}

	/** Finish on the start screen, then Nen and all the points: the player screen with its Nen rows. */
	private static void nenPlayer() {
		// Clicking button 0 finishes the start screen, so the Nen and point commands act on the
		// player screen that follows. /giveallpoint fills each pool to 999.
		Play.run("click 0", "/unlocknen", "/giveallpoint");
	}

	@Test
	void firstJoinRollsOnceAndOpensTheStartScreen() {
		String seen = Play.run("screen");
		assertTrue(seen.contains("[text] \"Nen Color : Red\"") && seen.contains("[text] \"Spin Left : 3\"") && seen.contains("[textfield] \"\" (Firstname)"), seen);
		assertTrue(seen.contains("[button 0] Finish") && seen.contains("[button 3] Spin") && seen.contains("[button 5] >"), seen);
		// The first join sets itsNewWorld and rolls one of the six listed types, along with the
		// first quest name.
		assertTrue(Play.client().itsNewWorld && Play.client().nenType.matches("Enhancers|Transmuters|Conjurers|Manipulators|Emitters|Specialist"));
		assertEquals("Become a Hunter", Play.client().QuestName);
		Play.run("close");
		Play.server().nenType = "Kept";
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(Play.serverPlayer()));
		assertEquals("Kept", Play.server().nenType);
		// A second login event neither rerolls nenType, which stays "Kept", nor reopens the start
		// screen.
		assertTrue(Play.run("screen").contains("[screen] none open"));
	}

	@Test
	void startScreenFollowsTheChoicesAndFinishShowsTheName() {
		assertTrue(Play.run("text 0 Gon", "click 1", "screen").contains("\"Nen Color : Cyan\""));
		assertTrue(Play.run("click 2", "click 2", "screen").contains("\"Nen Color : Blue\""));
		String seen = Play.run("click 4", "screen");
		// From the first signature, stepping back wraps to signature10. Two steps forward then go
		// 10 to 1 to 2.
		assertTrue(seen.contains("signature10.png at") && !seen.contains("(missing)") && !seen.contains("signature1.png"), seen);
		assertTrue(Play.run("click 5", "click 5", "screen").contains("signature2.png at"));
		seen = Play.run("click 0", "screen");
		// The name line keeps a trailing space after "Gon".
		assertTrue(seen.contains("[screen] opened PlayerGUI") && seen.contains("[text] \"Name : Gon \""), seen);
		assertEquals("Blue", Play.server().NenColor);
		assertTrue(Play.server().CustomisationFinished);
	}

	@Test
	void spinSpendsASpinAndRollsAClan() {
		String seen = Play.run("click 3", "screen");
		// One spin uses one of the three, and a clan is rolled so "None" no longer shows.
		assertTrue(seen.contains("\"Spin Left : 2\"") && !seen.contains("None"), seen);
		assertTrue(Play.client().ClanRarity.matches("§.(Legendary|Rare|Common)"), Play.client().ClanRarity);
		Play.run("click 3", "click 3");
		String clan = Play.server().SpinClansSelected;
		assertTrue(Play.run("click 3", "screen").contains("\"Spin Left : 0\""));
		// With no spins left, a fourth click neither counts below 0 nor changes the clan picked by
		// the last spin.
		assertEquals(clan, Play.server().SpinClansSelected);
	}

	@Test
	void nenStatButtonsRiseAndStopAtTheirCaps() {
		nenPlayer();
		Play.run(times(30, "click 4"));
		Play.run(times(31, "click 5"));
		Play.run(times(31, "click 7"));
		Play.run(times(101, "click 6"));
		String seen = Play.run("screen");
		// Buttons 4, 5 and 7 stop at 30 even with 31 clicks, and button 6 stops at 100 after 101
		// clicks.
		assertTrue(seen.contains("\"30 / 30\" at 183,90") && seen.contains("\"30 / 30\" at 183,115") && seen.contains("\"30 / 30\" at 184,138"), seen);
		assertTrue(seen.contains("\"100 / 100\"") && seen.contains("\"Point : 814\""), seen);
		assertEquals(250, Play.client().MaxNen);
	}

	@Test
	void hunterStatButtonsShowForAHunterAndStopAtThirty() {
		Play.run("click 0", "/giveallpoint");
		// Before the player is a Hunter, button 1 exists but is not drawn.
		assertTrue(Play.run("screen").contains("[button 1] + (not drawn)"));
		Play.server().PlayerIsHunter = Play.client().PlayerIsHunter = true;
		Play.run(times(31, "click 1"));
		String seen = Play.run("click 2", "click 3", "screen");
		// 31 clicks stop the first stat at 30. One click each on buttons 2 and 3 gives 1/30.
		assertTrue(seen.contains("\"30/30\" at 66,91") && seen.contains("\"1/30\" at 66,116") && seen.contains("\"1/30\" at 66,138"), seen);
		assertTrue(seen.contains("associationhunterlogo.png") && seen.contains("[button 1] +\n"), seen);
	}

	@Test
	void xpBarLightsTheSegmentsTheXpReaches() {
		Play.run("click 0");
		Play.client().PlayerXP = 50;
		String seen = Play.run("screen");
		assertTrue(seen.contains("playerxpbar2.png") && seen.contains("playerxpbar38.png") && !seen.contains("playerxpbar39.png"), seen);
		assertFalse((seen + Play.run("/unlocknen", "click 0", "screen")).contains("(missing)"), seen);
	}

	@Test
	void tenIsRefusedBelowNenLevelFive() {
		nenPlayer();
		Play.run(times(4, "click 6"));
		String seen = Play.run("click 0", "click 0", "click 0", "screen");
		// At four clicks of button 6 the Ten screen shows "Need Level 5", keeps the unlock button,
		// and leaves TenUnlocked false.
		assertTrue(!seen.contains("(missing)") && seen.contains("[screen] opened TenGUI") && seen.contains("\"Need Level 5\"") && seen.contains("[button 0] Unlock Ten\n"), seen);
		assertFalse(Play.server().TenUnlocked);
	}

	@Test
	void skillButtonsNamingNothingDoNothingAndBackLeadsToTenAtLevelFive() {
		nenPlayer();
		Play.run(times(4, "click 6"));
		Play.run("click 0");
		// These buttons print nothing at all, so the output is the empty string.
		assertEquals("", Play.run("click 2", "click 4", "click 5", "click 6", "click 8", "click 9"));
		assertTrue(Play.run("click 10").contains("[screen] opened PlayerGUI"));
		// A fifth click of button 6 reaches level 5. The unlock then succeeds, and the unlock
		// button is hidden in favour of the Nen Use row.
		String seen = Play.run("click 6", "click 0", "click 0", "click 0", "screen");
		assertTrue(!seen.contains("(missing)") && seen.contains("[button 0] Unlock Ten (not drawn)") && seen.contains("\"Nen Use :\"") && seen.contains("[button 1] +\n"), seen);
		assertTrue(Play.server().TenUnlocked && Play.client().TenUnlocked);
	}

	@Test
	void shuUnlocksAtNenLevelTenAndBuysNenUseAndEfficacity() {
		nenPlayer();
		Play.run(times(10, "click 6"));
		String seen = Play.run("click 0", "click 7", "click 0", "click 1", "click 2", "click 2", "screen");
		assertTrue(!seen.contains("(missing)") && seen.contains("[screen] opened ShuGUI") && seen.contains("\"Shu Point : 996\"") && seen.contains("[button 0] Unlock Shu (not drawn)"), seen);
		// Three Shu point clicks (one on button 1, two on button 2) leave 999 - 3 = 996 and show
		// 1/30 and 2/30.
		assertTrue(seen.contains("\"1 / 30\" at 67,35") && seen.contains("\"2 / 30\" at 75,56"), seen);
	}

	@Test
	void zetsuUnlocksAtNenLevelTwentyFiveAndBuysFocusUse() {
		nenPlayer();
		Play.run(times(25, "click 6"));
		String seen = Play.run("click 0", "click 1", "click 0", "click 1", "screen");
		assertTrue(!seen.contains("(missing)") && seen.contains("[screen] opened ZetsuGUI") && seen.contains("\"1 / 30\" at 74,35") && !seen.contains("Need Level"), seen);
		// One Zetsu point click leaves 999 - 1 = 998.
		assertEquals(998, Play.server().ZetsuPoint);
	}

	@Test
	void hatsuUnlocksAndItsAbilitiesUnlockAndUpgrade() {
		nenPlayer();
		Play.run(times(20, "click 6"));
		Play.run("click 0", "click 3", "click 0");
		Play.run(times(5, "click 2"));
		String seen = Play.run("screen");
		assertTrue(!seen.contains("(missing)") && seen.contains("\"Hatsu Level : 5\"") && seen.contains("[button 0] Unlock Hatsu (not drawn)"), seen);
		seen = Play.run("click 1", "click 0", "click 2", "click 4", "screen");
		// Five clicks of button 2 raise the Hatsu level to 5, and the Lightning screen then
		// unlocks and upgrades one ability.
		assertTrue(!seen.contains("(missing)") && seen.contains("[screen] opened LightningAbilitiesGUI") && seen.contains("\"1 / 5\" at 46,34"), seen);
		assertTrue(seen.contains("[button 0] Unlock\n") && seen.contains("[button 2] Unlock (not drawn)"), seen);
		assertEquals(993, Play.server().HatsuPoint);
		// Only the clicked ability is unlocked. Thunderbolt Protection stays locked on the client
		// copy.
		assertTrue(Play.client().LightningAbilityLightningStrikeUnlocked && !Play.client().LightningAbilityThunderBoltProtectionUnlocked);
	}
}
