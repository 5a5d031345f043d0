/*
 * Uses the mod's items as the player through Play lines (give, craft, use, tick). Each test checks
 * the chat output, the player variables on server and client, and the stack left in hand. It
 * covers the family tokens, the Hunter card, stars and player XP items. It also checks the
 * creative tab and tab icon each item is registered with.
 */
package fr.ixladex.hunterxmc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.ixladex.hunterxmc.item.HunterCardItem;
import fr.ixladex.hunterxmc.item.StarItem;
import fr.ixladex.hunterxmc.itemgroup.HXMCTabBlocksItemGroup;
import fr.ixladex.hunterxmc.itemgroup.HXMCTabItemGroup;
import fr.ixladex.hunterxmc.itemgroup.HXMCTabNPCItemGroup;
import fr.ixladex.hunterxmc.itemgroup.HXMCTabTokensItemGroup;

import java.util.Map;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ItemsTest {
	@BeforeEach
	void start() throws Exception {
		Play.start();
	}

	/**
	 * The server player's held stack, which "give" fills and "use" acts on. Tests read its item
	 * and count after each use.
	 */
	private static ItemStack hand() {
		return Play.serverPlayer().func_184614_ca();
	}

	@Test
	void eachTokenJoinsItsFamilyOnce() {
		for (String clan : new String[] {"Zoldyck", "Freecss", "Kurta", "Netero"}) {
			// The clan is cleared on the server every round because a token only joins while the
			// clan is empty. This lets the four tokens run one after another.
			Play.server().PlayerClan = "";
			String id = "hunterxmc:" + clan.toLowerCase() + "_token";
			assertTrue(Play.run("give " + id, "use").contains("] You join the " + clan + " Family"), clan);
			assertEquals(clan, Play.client().PlayerClan);
			// The display name gains " " plus the clan, so only its ending is checked.
			assertTrue(Play.client().PlayerDisplayName.endsWith(" " + clan), clan);
			// A second use of the same token must refuse and leave the server clan unchanged, so
			// nothing is appended twice.
			assertTrue(Play.run("give " + id, "use").contains("] You are already in a Family"), clan);
			assertEquals(clan, Play.server().PlayerClan);
		}
	}

	@Test
	void emptyHunterCardMakesAHunterWhoseCardShowsPseudoAndId() {
		Play.run("craft hunterxmc:empty_hunter_card");
		assertTrue(Play.server().HunterCardCrafted);
		assertTrue(Play.run("use").contains("[chat] You are now a Hunter"));
		assertTrue(Play.client().PlayerIsHunter);
		assertEquals("Hunter", Play.client().PlayerJob);
		assertEquals(HunterCardItem.block, hand().func_77973_b());
		String id = hand().func_196082_o().func_74779_i("ID");
		// The ID tag must be five two-digit groups joined by hyphens, for example 12-34-56-78-90.
		assertTrue(id.matches("\\d\\d(-\\d\\d){4}"), id);
		assertTrue(Play.run("use").contains("[screen] opened HunterCardGUI"));
		String screen = Play.run("screen");
		// The card screen must draw the same display name at 55,168 and the same ID stored on the
		// stack at 58,213.
		assertTrue(screen.contains("\"" + Play.server().PlayerDisplayName + "\" at 55,168") && screen.contains("\"" + id + "\" at 58,213"), screen);
		assertTrue(Play.run("craft hunterxmc:empty_hunter_card", "use").contains("[chat] You are already a Hunter"));
		// The counter reaches 2 because the second craft still counts, even though the use after
		// it refuses.
		assertEquals(2, Play.client().NumberHunterCardCreated);
	}

	@Test
	void starNeedsAHunterAndStopsAtThree() {
		assertTrue(Play.run("give hunterxmc:star 5", "use").contains("[chat] You are not a Hunter"));
		// The refused use consumes nothing, so all 5 stars stay in hand.
		assertEquals(5, hand().func_190916_E());
		Play.server().PlayerIsHunter = true;
		assertTrue(Play.run("use", "use", "use").contains("[chat] You received a Star"));
		assertEquals(3, Play.client().PlayerStar);
		assertTrue(Play.run("use").contains("[chat] You have already 3 Stars"));
		assertEquals(3, Play.server().PlayerStar);
		assertEquals(StarItem.block, hand().func_77973_b());
		// Three accepted uses reach 3 stars, and the fourth refuses at the limit. So only three of
		// the five stars are consumed, leaving 2.
		assertEquals(2, hand().func_190916_E());
	}

	@Test
	void playerXpItemsAreSpentOneATickForXp() {
		String seen = Play.run("give hunterxmc:player_xp 3", "tick 1");
		// One tick spends one item, so 3 becomes 2. Since XP started at 0, the action-bar amount
		// equals the rounded XP total, which must be at most 100.
		assertEquals(2, hand().func_190916_E());
		assertTrue(seen.contains("[actionbar] You gain " + Math.round(Play.server().PlayerXP) + " xp"), seen);
		assertTrue(Play.server().PlayerXP <= 100);
		Play.run("tick 2");
		// Two more ticks spend the last two items and leave the hand empty.
		assertTrue(hand().func_190926_b());
	}

	@Test
	void playerXpAtTheCapLevelsUpFirst() {
		Play.server().PlayerXP = 100;
		String seen = Play.run("give hunterxmc:player_xp", "tick 1");
		// Starting at 100 XP, the level-up happens before the gain: the cap becomes 120, and level
		// and points both rise to 1.
		assertEquals(120, Play.server().PlayerXPCap, 1e-9);
		assertEquals(1, Play.server().PlayerLevel);
		assertEquals(1, Play.server().PlayerPoint);
		assertTrue(seen.contains("You gain " + Math.round(Play.server().PlayerXP) + " xp"), seen);
	}

	@Test
	void itemsSitInTheTabsTheGroupsImply() {
		Map<String, ItemGroup> tabs = Map.of("zoldyck_token", HXMCTabTokensItemGroup.tab, "netero_token", HXMCTabTokensItemGroup.tab, "star",
				HXMCTabTokensItemGroup.tab, "hunter_card", HXMCTabItemGroup.tab, "player_xp", HXMCTabItemGroup.tab, "fireball", HXMCTabItemGroup.tab,
				"firia_npc_spawn_egg", HXMCTabNPCItemGroup.tab, "water_divination", HXMCTabBlocksItemGroup.tab, "water_divination_normal",
				HXMCTabBlocksItemGroup.tab);
		// Looks each id up in the Forge item registry and compares the item's group with the
		// expected tab. The id is passed as the failure message.
		tabs.forEach((id, tab) -> assertEquals(tab, ForgeRegistries.ITEMS.getValue(new ResourceLocation("hunterxmc:" + id)).func_77640_w(), id));
		// Each tab's icon stack is compared by item id, for example the tokens tab shows the star.
		assertEquals("hunterxmc:star", HXMCTabTokensItemGroup.tab.func_78016_d().func_77973_b().toString());
		assertEquals("hunterxmc:hunter_card", HXMCTabItemGroup.tab.func_78016_d().func_77973_b().toString());
		assertEquals("hunterxmc:water_divination_normal", HXMCTabBlocksItemGroup.tab.func_78016_d().func_77973_b().toString());
		assertFalse(HXMCTabBlocksItemGroup.tab.hasSearchBar());
	}
}
