/*
 * Renders the HUD through Play's "hud" line and parses the "[blit]" lines it prints. The bars
 * helper turns the drawn gauge images into a count. The tests check that the Nen and focus gauges
 * only appear after /unlocknen, how the bar count follows the current value, and that the Hatsu
 * strip needs HatsuActivated.
 */
package fr.ixladex.hunterxmc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HudTest {
	@BeforeEach
	void start() throws Exception {
		Play.start();
	}

	/** The highest bar of the gauge drawn, after checking that bars 1 to it were all drawn once, in order. */
	static int bars(String seen, String gauge) {
		// Only numbered frames at 440,205 size 64x64 match. The background image has no digits
		// before ".png", so it is never counted as a bar.
		Matcher m = Pattern.compile("\\[blit\\] hunterxmc:textures/" + gauge + "(\\d+)\\.png at 440,205 size 64x64").matcher(seen);
		int n = 0;
		while (m.find())
			assertEquals(++n, Integer.parseInt(m.group(1)), seen);
		return n;
	}

	@Test
	void nenGaugeShowsOnceUnlockedWithBarNFromMaxNenOver61TimesN() {
		assertFalse(Play.run("hud").contains("[blit]"));
		assertTrue(Play.run("/unlocknen", "hud").contains("[blit] hunterxmc:textures/nenbarbackground.png at 440,205 size 64x64"));
		// With the fresh defaults, full Nen draws every one of the 61 bars.
		assertEquals(61, bars(Play.run("hud"), "nenbar"));
		Play.client().MaxNen = 610;
		Play.client().CurrentNen = 300;
		// Bar n needs CurrentNen of at least MaxNen / 61 × n. With MaxNen 610 that is 10n, so 300
		// draws 30 bars and 299.99 draws only 29.
		assertEquals(30, bars(Play.run("hud"), "nenbar"));
		Play.client().CurrentNen = 299.99;
		assertEquals(29, bars(Play.run("hud"), "nenbar"));
		Play.client().CurrentNen = 0;
		String seen = Play.run("hud");
		assertEquals(0, bars(seen, "nenbar"));
		// At zero Nen no bar is drawn, but the background still is.
		assertTrue(seen.contains("nenbarbackground.png at"), seen);
	}

	@Test
	void focusGaugeShowsOnceNenUnlockedWithBarNFromMaxFocusOver16TimesN() {
		assertFalse(Play.run("hud").contains("focusbar"));
		assertTrue(Play.run("/unlocknen", "hud").contains("[blit] hunterxmc:textures/focusbarbackground.png at 440,205 size 64x64"));
		Play.client().MaxFocus = 160;
		Play.client().CurrentFocus = 50;
		// MaxFocus 160 over 16 gives 10 per bar, so 50 draws 5 bars and 49.99 draws 4.
		assertEquals(5, bars(Play.run("hud"), "focusbar"));
		Play.client().CurrentFocus = 49.99;
		assertEquals(4, bars(Play.run("hud"), "focusbar"));
	}

	@Test
	void hatsuStripOnlyWhileHatsuActivatedWithTheSelectedSlotAndUnlockedAbilities() {
		Play.run("/unlocknen");
		Play.client().PlayerSelectedHatsuSlot = 3;
		assertFalse(Play.run("hud").contains("hatsuhotbar"));
		Play.client().HatsuActivated = true;
		Play.client().LightningAbilityGodSpeedUnlocked = true;
		String seen = Play.run("hud");
		assertTrue(seen.contains("[blit] hunterxmc:textures/hatsuhotbar3.png at 457,90 size 24x90\n[blit] hunterxmc:textures/godspeed_hatsu.png at 457,90 size 24x90"), seen);
		// Exactly two draws at 457,90 are allowed: the selected slot strip and the single unlocked
		// ability icon.
		assertEquals(2, seen.split("at 457,90").length - 1, seen);
	}
}
