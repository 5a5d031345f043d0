/*
 * Presses the mod's key bindings through Play "key" lines and advances ticks. The tests check the
 * Nen skills: toggling Ten, Shu and Hatsu, their potion effects, Nen and focus drain and
 * regeneration, experience gain, the one-skill lock, and the Lightning and Flame abilities. Most
 * tests first close the start screen, since no key acts while it is open, and then run /unlocknen.
 * The set helper changes the server copy and syncs it, so both sides agree before a key is
 * pressed.
 */
package fr.ixladex.hunterxmc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.ixladex.hunterxmc.potion.GodSpeedEffectPotionEffect;
import fr.ixladex.hunterxmc.potion.LightningEffectPotionEffect;
import fr.ixladex.hunterxmc.potion.ShuPotionEffect;
import fr.ixladex.hunterxmc.potion.TenEffectPotionEffect;

import java.util.function.Consumer;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Launcher;

class KeysEffectsTest {
	/**
	 * Play lines that press the Ten, Shu and Hatsu bindings by their translation keys.
	 */
	static final String TEN = "key key.hunterxmc.activate_ten", SHU = "key key.hunterxmc.activate_shu", HATSU = "key key.hunterxmc.activate_hatsu";

	@BeforeEach
	void start() throws Exception {
		Play.start();
	}

	/** Changes the player's variables on the server and sends them to its client, as the mod's own writes do. */
	static void set(Consumer<HunterxmcModVariables.PlayerVariables> change) {
		change.accept(Play.server());
		// Without this sync, Play.client() would keep the old values while the server copy
		// changed.
		Play.server().syncPlayerVariables(Play.serverPlayer());
	}

	/**
	 * Unlocks Hatsu with the Lightning type and presses the Hatsu key. It asserts activation, so
	 * the Lightning ability tests start from a running Hatsu.
	 */
	static void lightningHatsuOn() {
		set(v -> {
			v.HatsuUnlocked = true;
			v.HatsuType = "\u00A7bLightning";
		});
		assertTrue(Play.run(HATSU).contains("[actionbar] Hatsu Activated"));
	}

	@Test
	void nenAndFocusRegenerateOnlyWithNenUnlockedAndStopAtTheirMaximum() {
		Play.run("close");
		set(v -> v.CurrentNen = v.CurrentFocus = 90);
		// With Nen still locked, 20 ticks leave Nen at 90, so regeneration needs NenUnlocked.
		Play.run("tick 20");
		assertEquals(90, Play.server().CurrentNen);
		Play.run("/unlocknen", "tick 200");
		for (int i = 0; i < 3; i++, Play.run("tick 1")) {
			// After 200 ticks both values sit at 100, within 0.1, over three more ticks, so
			// regeneration stops at the maximum.
			assertEquals(100, Play.server().CurrentNen, 0.1 + 1e-9);
			assertEquals(100, Play.server().CurrentFocus, 0.1 + 1e-9);
		}
	}

	@Test
	void tenKeyTogglesTenWhoseEffectTicks() {
		// The start screen is open at first join, so the Ten key prints nothing.
		assertFalse(Play.run(TEN).contains("Ten"), "no key acts while the start screen is open");
		Play.run("close", "/unlocknen");
		set(v -> {
			v.TenUnlocked = true;
			v.NenColor = "Red";
		});
		String seen = Play.run(TEN, "tick 20");
		assertTrue(seen.contains("[sound] hunterxmc:teneffectsound") && seen.contains("[chat] Ten Activated"), seen);
		// The particle name follows NenColor, so Red gives red_particule.
		assertTrue(seen.contains("[particles] 2 hunterxmc:red_particule"), seen);
		assertTrue(Play.serverPlayer().func_70644_a(TenEffectPotionEffect.potion) && Play.serverPlayer().func_70644_a(Effects.field_76430_j));
		assertEquals(20, Play.server().TenExp);
		// Over 20 ticks TenExp rises one per tick to 20, and focus drops from 100 to 90, that is
		// 0.5 per tick.
		assertEquals(90, Play.server().CurrentFocus, 1e-9);
		assertTrue(Play.run(TEN).contains("[chat] Ten Desactivated"));
		assertFalse(Play.serverPlayer().func_70644_a(TenEffectPotionEffect.potion) || Play.client().TenActivated);
	}

	@Test
	void shuKeyTogglesShuWhoseEffectDrainsNen() {
		Play.run("close", "/unlocknen");
		set(v -> v.ShuUnlocked = true);
		assertTrue(Play.run(SHU, "tick 20").contains("[chat] Shu Activated"));
		assertTrue(Play.serverPlayer().func_70644_a(ShuPotionEffect.potion) && Play.serverPlayer().func_70644_a(Effects.field_76422_e));
		// Shu drains Nen from 100 to 90 over 20 ticks (0.5 per tick) while ShuEXP gains one per
		// tick.
		assertEquals(90, Play.server().CurrentNen, 1e-9);
		assertEquals(20, Play.server().ShuEXP);
		assertTrue(Play.run(SHU).contains("[chat] Shu Desactivated"));
		assertFalse(Play.serverPlayer().func_70644_a(ShuPotionEffect.potion) || Play.client().ShuActivated);
	}

	@Test
	void oneSkillRunsAtATimeAndTenFreesTheLockThreeSecondsAfterItStops() {
		Play.run("close", "/unlocknen");
		set(v -> v.TenUnlocked = v.ShuUnlocked = true);
		Play.run(TEN);
		// While Ten runs, the Shu key is ignored entirely: no message, no flag and no effect.
		assertFalse(Play.run(SHU).contains("Shu"));
		assertFalse(Play.server().ShuActivated || Play.serverPlayer().func_70644_a(ShuPotionEffect.potion));
		Play.run(TEN, "tick 59");
		// After Ten stops, Shu is still refused at tick 59 and accepted at tick 60. That is three
		// seconds at 20 ticks per second.
		assertFalse(Play.run(SHU).contains("Shu"));
		Play.run("tick 1");
		assertTrue(Play.run(SHU).contains("[chat] Shu Activated"));
	}

	@Test
	void spentNenOrFocusSwitchesTheSkillsOff() {
		Play.run("close", "/unlocknen");
		set(v -> {
			v.ShuUnlocked = v.TenUnlocked = true;
			v.CurrentNen = 5;
		});
		// At 0.5 per tick, 5 Nen lasts 10 ticks, so 12 ticks are enough to run out and switch Shu
		// off. The Ten case below works the same way with focus.
		String seen = Play.run(SHU, "tick 12");
		assertTrue(seen.contains("[chat] No More Nen"), seen);
		assertFalse(Play.server().ShuActivated || Play.server().NenSkillActivated || Play.serverPlayer().func_70644_a(ShuPotionEffect.potion));
		set(v -> v.CurrentFocus = 5);
		seen = Play.run(TEN, "tick 12");
		assertTrue(seen.contains("[chat] No More Focus"), seen);
		assertFalse(Play.server().TenActivated || Play.serverPlayer().func_70644_a(TenEffectPotionEffect.potion));
	}

	@Test
	void hatsuKeyTogglesTheLightningEffect() {
		Play.run("close", "/unlocknen");
		lightningHatsuOn();
		assertTrue(Play.run("tick 10").contains("hunterxmc:l_particule_"));
		// The key press plus ten ticks of Lightning Hatsu leave HatsuEXP at 12.
		assertEquals(12, Play.server().HatsuEXP, 1e-9);
		assertTrue(Play.run(HATSU).contains("[actionbar] Hatsu Disabled"));
		assertFalse(Play.serverPlayer().func_70644_a(LightningEffectPotionEffect.potion) || Play.server().NenSkillActivated);
	}

	@Test
	void thunderboltNeedsItsUnlockAndEighteenNenThenStrikesAroundThePlayer() {
		String key = "key key.hunterxmc.thunderbolt_protection_ability";
		Play.run("close", "/unlocknen");
		lightningHatsuOn();
		assertFalse(Play.run(key, "tick 1").contains("[lightning]"));
		// Without the unlock the key spawns no bolt, and Nen stays at its full 100.
		assertEquals(100, Play.server().CurrentNen, 0.1);
		set(v -> {
			v.LightningAbilityThunderBoltProtectionUnlocked = true;
			// 17.9 is just below the 18 Nen the ability requires, so it still spawns no bolt.
			v.CurrentNen = 17.9;
		});
		assertFalse(Play.run(key, "tick 1").contains("[lightning]"));
		set(v -> v.CurrentNen = 50);
		Play.run(key);
		// The 15-Nen cost is taken on the key press itself: 50 becomes 35 before any tick.
		assertEquals(35, Play.server().CurrentNen, 1e-9);
		String seen = Play.run("tick 1");
		// Power 0 gives 8 × (1 + 0) = 8 bolts, which appear on the next tick. The -1 limit makes
		// split keep trailing empties, so the count is exact.
		assertEquals(8, seen.split("\\[lightning\\] bolt at", -1).length - 1, seen);
		for (String line : seen.split("\n"))
			if (line.startsWith("[lightning]")) {
				String[] w = line.split(" ");
				// In "[lightning] bolt at X Y Z", fields 3 and 5 are x and z. Offsets of up to 20
				// from a spot near the origin, floored to a block, stay within 21.
				assertTrue(Math.abs(Double.parseDouble(w[3])) <= 21 && Math.abs(Double.parseDouble(w[5])) <= 21, line);
			}
	}

	@Test
	void flashSyncTeleportsToTheBlockLookedAt() {
		String key = "key key.hunterxmc.flash_sync_ability";
		Play.run("close", "/unlocknen");
		lightningHatsuOn();
		Play.run(key, "tick 5");
		// The coordinate read here ends at 3 after the later teleport, matching z. So 0.5 shows
		// the locked ability never moved the player.
		assertEquals(0.5, Play.serverPlayer().func_226281_cx_(), "locked: no move");
		set(v -> {
			v.LightningAbilityFlashProtectionUnlocked = true;
			v.CurrentNen = 100;
		});
		// The pitch is set on both the server player and the client player so the look ray is the
		// same on each side.
		Play.serverPlayer().field_70125_A = Minecraft.func_71410_x().field_71439_g.field_70125_A = 45;
		Play.run(key);
		// The key press alone costs 22 Nen: 100 becomes 78.
		assertEquals(78, Play.server().CurrentNen, 1e-9);
		String seen = Play.run("tick 4");
		// Looking 45 degrees down, the ray meets the ground two blocks ahead; the second trace starts from there.
		assertTrue(seen.contains("[teleport] to 0.0 64.0 2.0\n[teleport] to 0.0 64.0 3.0") && seen.contains("[sound] hunterxmc:flashsync"), seen);
		assertEquals(3, Minecraft.func_71410_x().field_71439_g.func_226281_cx_());
	}

	@Test
	void godSpeedKeyTogglesItsEffectWhileHatsuRuns() {
		String key = "key key.hunterxmc.god_speed_ability";
		Play.run("close", "/unlocknen");
		lightningHatsuOn();
		set(v -> v.LightningAbilityGodSpeedUnlocked = true);
		Play.run(key, "tick 10");
		assertTrue(Play.serverPlayer().func_70644_a(GodSpeedEffectPotionEffect.potion) && Play.serverPlayer().func_70644_a(Effects.field_76424_c));
		// Two per-tick drains, 0.13 and 0.08, run together for 10 ticks: 100 - 10 × 0.21 = 97.9.
		assertEquals(100 - 10 * (0.13 + 0.08), Play.server().CurrentNen, 1e-9);
		Play.run(key);
		assertFalse(Play.server().GodSpeedActivated || Play.serverPlayer().func_70644_a(GodSpeedEffectPotionEffect.potion));
	}

	@Test
	void flameKeysFlyAndSetTheGroundAndNeighboursOnFire() {
		Play.run("close", "/unlocknen");
		set(v -> {
			v.HatsuUnlocked = v.FlameAbilityFlameFlightUnlocked = v.FlameAbilityFlameFlaringUnlocked = true;
			v.HatsuType = "\u00A74Flame";
			v.FlameAbilityFlameFlaringRadius = 6;
		});
		assertTrue(Play.run(HATSU, "tick 1").contains("hunterxmc:fire_particule"));
		assertTrue(Play.run("key key.hunterxmc.flame_flight_ability").contains("[chat] Fly Activated"));
		PlayerEntity client = Minecraft.func_71410_x().field_71439_g;
		assertTrue(client.field_71075_bZ.field_75101_c && client.field_71075_bZ.field_75100_b);
		assertTrue(Play.run("key key.hunterxmc.flame_flight_ability").contains("[chat] Fly Desactivated"));
		assertFalse(client.field_71075_bZ.field_75101_c);
		double nen = Play.server().CurrentNen;
		String seen = Play.run("key key.hunterxmc.flame_flaring_ability");
		assertTrue(seen.contains("[sound] hunterxmc:flamehatsu1") && seen.contains("[particles] 60 hunterxmc:fire_particule"), seen);
		// Flame Flaring costs 15 Nen on the press, measured from the Nen left after the flight
		// toggles.
		assertEquals(nen - 15, Play.server().CurrentNen, 1e-9);
		// The player itself is left at 14 health after flaring.
		assertEquals(14, Play.serverPlayer().func_110143_aJ());
		assertTrue(Play.serverPlayer().func_223314_ad() > 0);
		int fires = 0;
		// Scans x and z from -27 to 27 at y 64, a 55 by 55 square around the player. The test only
		// needs at least one block of that type.
		for (int x = -27; x <= 27; x++)
			for (int z = -27; z <= 27; z++)
				if (Launcher.server.overworld.func_180495_p(new BlockPos(x, 64, z)).func_177230_c() == Blocks.field_150480_ab)
					fires++;
		assertTrue(fires > 0);
	}

	@Test
	void hatsuSelectKeysCycleTheSlot() {
		Play.run("close", "key key.hunterxmc.hatsu_select_up");
		// One press up from slot 3 gives 4.
		assertEquals(4, Play.server().PlayerSelectedHatsuSlot);
		Play.run("key key.hunterxmc.hatsu_select_down", "key key.hunterxmc.hatsu_select_down");
		// Two presses down from 4 give 2, checked on the client copy to prove the sync.
		assertEquals(2, Play.client().PlayerSelectedHatsuSlot);
	}

	@Test
	void auraSenseCountsTheOtherPlayersNearby() {
		Play.run("close", "/unlocknen");
		ServerPlayerEntity other = new ServerPlayerEntity(Launcher.server.overworld, "Other");
		other.func_70107_b(5, 64, 5);
		Launcher.server.overworld.func_217376_c(other);
		Play.run("tick 20");
		// Another player 5 blocks away on each axis is counted after 20 ticks. Moved to x 50 it
		// drops out, so the sensing range lies between those distances.
		assertEquals(1, Play.server().AuraSensePlayersAround);
		other.func_70107_b(50, 64, 5);
		Play.run("tick 20");
		assertEquals(0, Play.server().AuraSensePlayersAround);
	}
}
