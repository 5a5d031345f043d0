/*
 * Checks world behaviour driven through Play.run commands and reads blocks back from the server
 * overworld. It covers water divination blocks reacting to the player's nen type, the Firia NPC's
 * texture and the projectiles of the fireball items.
 */
package fr.ixladex.hunterxmc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.ixladex.hunterxmc.potion.SugarPotionPotionEffect;

import java.util.Map;

import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Launcher;

/** Water divination, the Firia NPC and the fireballs. */
class WorldTest {
	@BeforeEach
	void start() throws Exception {
		Play.start();
	}

	/**
	 * The stub BlockState.toString gives only the registry name, so this returns ids like
	 * hunterxmc:water_divination with no properties.
	 */
	private static String block(int x, int y, int z) {
		return Launcher.server.overworld.func_180495_p(new BlockPos(x, y, z)).toString();
	}

	@Test
	void transmuterDivinationTurnsToTasteWaterAfter100Ticks() {
		Play.run("/settransmutation", "setblock 2 64 2 hunterxmc:water_divination");
		assertTrue(Play.run("useon 2 64 2").contains("[particles] 5 minecraft:splash at 2.0 64.0 2.0"));
		assertTrue(Play.serverPlayer().func_70644_a(Effects.field_76421_d) && Play.serverPlayer().func_70644_a(Effects.field_76430_j));
		// A second use on the same block must give no particles.
		assertFalse(Play.run("useon 2 64 2").contains("[particles]"), "a used block divines once");
		// 99 ticks leave the block as it was; the change lands exactly on tick 100, checked next.
		Play.run("tick 99");
		assertEquals("hunterxmc:water_divination", block(2, 64, 2));
		assertTrue(Play.run("tick 1").contains("[block] hunterxmc:water_divination_taste at 2 64 2"));
		Play.run("useon 2 64 2");
		assertEquals(250, Play.serverPlayer().func_70660_b(SugarPotionPotionEffect.potion).func_76459_b());
	}

	@Test
	void eachNenTypeGetsItsOutcome() {
		// Map.of has no set order, so each round places a fresh block first and no case depends on
		// another; Specialist leaves air.
		Map<String, String> outcome = Map.of("Conjurers", "hunterxmc:water_divination_impurties", "Manipulators", "hunterxmc:water_divination_move", "Emitters",
				"hunterxmc:water_divination_other_color", "Specialist", "minecraft:air");
		outcome.forEach((type, block) -> {
			Play.server().nenType = type;
			Play.run("setblock 2 64 2 hunterxmc:water_divination", "useon 2 64 2", "tick 100");
			assertEquals(block, block(2, 64, 2), type);
		});
		// Enhancers keep the block unchanged and get water one block above it, at y 65.
		Play.server().nenType = "Enhancers";
		Play.run("setblock 2 64 2 hunterxmc:water_divination", "useon 2 64 2", "tick 100");
		assertEquals("hunterxmc:water_divination", block(2, 64, 2));
		assertEquals("minecraft:water", block(2, 65, 2));
	}

	@Test
	void divinationNeedsAnEmptyHand() {
		Play.run("/settransmutation", "setblock 2 64 2 hunterxmc:water_divination", "give hunterxmc:star");
		// While holding a star, the same use gives no particles and the block is unchanged after
		// 100 ticks.
		assertFalse(Play.run("useon 2 64 2", "tick 100").contains("[particles]"));
		assertEquals("hunterxmc:water_divination", block(2, 64, 2));
	}

	@Test
	void firiaIsDrawnWithHerSkin() {
		Play.run("spawn hunterxmc:firia_npc 2 64 2");
		assertTrue(Play.run("hud").contains("[entity] hunterxmc:firia_npc at 2 64 2 drawn with hunterxmc:textures/firiaskin.png"));
		assertNotNull(getClass().getClassLoader().getResource("assets/hunterxmc/textures/firiaskin.png"));
	}

	@Test
	void fireballsShootProjectilesDrawnAsTheirSprites() {
		for (String id : new String[] {"fireball", "apocalypse_fireball"}) {
			// The projectile is not drawn in the same step as the use; it shows up only after one
			// tick, at 0 65 0.
			assertFalse(Play.run("give hunterxmc:" + id, "use", "hud").contains("entitybullet" + id));
			assertTrue(Play.run("tick 1", "hud").contains("[entity] hunterxmc:entitybullet" + id + " at 0 65 0 drawn as a sprite of hunterxmc:" + id), id);
		}
	}
}
