/*
 * Drives the mod's container screens from start to finish. open builds each screen's container
 * through a Menu factory, hands it to NetworkHooks.openGui at a fixed pos, and returns the text
 * Play.run("screen") prints for the drawn screen. Tests set quest fields on the server copy
 * through quest and sync them. They then open a screen and replay clicks and typed text through
 * Play.run. Each test checks the printed drawing and the server and client variables.
 */
package fr.ixladex.hunterxmc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.ixladex.hunterxmc.gui.AdminMenuClanGUIGui;
import fr.ixladex.hunterxmc.gui.CodeGUIGui;
import fr.ixladex.hunterxmc.gui.DialogGUIGui;
import fr.ixladex.hunterxmc.gui.KilluaDialogNotNenGui;
import fr.ixladex.hunterxmc.gui.KilluaDialogNotTransformationGui;
import fr.ixladex.hunterxmc.gui.QuestsGUIGui;
import fr.ixladex.hunterxmc.gui.SignBankChequeGUIGui;

import io.netty.buffer.Unpooled;

import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.network.NetworkHooks;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Screens no code of the project opens: each is opened through its container as the host does for NetworkHooks.openGui, then clicked. */
class ScreensTest {
	/**
	 * Matches the (id, inventory, data) constructor of each GuiContainerMod, so tests can pass
	 * GuiContainerMod::new as the factory open needs.
	 */
	interface Menu {
		Container create(int id, PlayerInventory inventory, PacketBuffer data);
	}

	@BeforeEach
	void start() throws Exception {
		Play.start();
	}

	/** Opens the screen of that container on the server and the client, then draws it. */
	private static String open(String title, Menu menu) {
		// One fixed pos serves both sides: openGui sends it to the client, and createMenu writes
		// the same pos into the server container's buffer.
		BlockPos pos = new BlockPos(0, 64, 0);
		NetworkHooks.openGui((ServerPlayerEntity) Play.serverPlayer(), new INamedContainerProvider() {
			@Override
			public ITextComponent func_145748_c_() {
				return new StringTextComponent(title);
			}

			@Override
			public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
				return menu.create(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
			}
		}, pos);
		// Draws the opened screen and returns its printed lines; the screen stays open, so later
		// Play.run calls click and type into it.
		return Play.run("screen");
	}

	/** Sets the quest on the server and syncs it to the client. */
	private static HunterxmcModVariables.PlayerVariables quest(boolean have, String name) {
		HunterxmcModVariables.PlayerVariables v = Play.server();
		v.PlayerHaveQuests = have;
		v.QuestName = name;
		// Only the server copy is changed, so this sync is what makes Play.client() match. A field
		// a caller sets on the returned copy afterwards needs another sync, as the tests do right
		// after calling this.
		v.syncPlayerVariables(Play.serverPlayer());
		return v;
	}

	@Test
	void doneQuestShowsCompleteAndClickingItOpensChooseQuest() {
		// NenUnlocked is set after quest has already synced, hence the second sync on the next
		// line.
		quest(true, "Learn Nen 2").NenUnlocked = true;
		Play.server().syncPlayerVariables(Play.serverPlayer());
		String seen = open("QuestsGUI", QuestsGUIGui.GuiContainerMod::new);
		assertTrue(seen.contains("[blit] hunterxmc:textures/quests_gui.png at") && !seen.contains("(missing)"), seen);
		// With the goal met, button 1 is listed as a drawn Complete button, unlike the (not drawn)
		// form the other quest tests expect.
		assertTrue(seen.contains("[text] \"Learn Nen 2\"") && seen.contains("[text] \"OK\"") && seen.contains("[button 1] Complete\n"), seen);
		// Clicking Complete opens ChooseQuest. The checks below show the server marking
		// StartQuestFinished and the client's QuestName falling back to NoQuest.
		seen = Play.run("click 1", "screen");
		assertTrue(seen.contains("[screen] opened ChooseQuest") && seen.contains("[text] \"Choose Quest\""), seen);
		assertTrue(seen.contains("[blit] hunterxmc:textures/choose_quest.png at") && !seen.contains("(missing)"), seen);
		assertTrue(Play.server().StartQuestFinished);
		assertEquals("NoQuest", Play.client().QuestName);
		// A second finished quest, Learn Hatsu 2 with a HatsuType set, must take the same way to
		// ChooseQuest and reset QuestName the same way.
		quest(true, "Learn Hatsu 2").HatsuType = "§bLightning";
		Play.server().syncPlayerVariables(Play.serverPlayer());
		open("QuestsGUI", QuestsGUIGui.GuiContainerMod::new);
		assertTrue(Play.run("click 1").contains("[screen] opened ChooseQuest"));
		assertEquals("NoQuest", Play.client().QuestName);
	}

	@Test
	void completeMovesAnEarlyQuestOnOneStep() {
		quest(true, "Become a Hunter").HunterCardCrafted = true;
		Play.server().syncPlayerVariables(Play.serverPlayer());
		open("QuestsGUI", QuestsGUIGui.GuiContainerMod::new);
		// Here Complete opens no screen. Become a Hunter with its card crafted moves on to Learn
		// Nen on both sides, and the redrawn screen no longer draws Complete.
		String seen = Play.run("click 1", "screen");
		assertFalse(seen.contains("opened"), seen);
		assertEquals("Learn Nen", Play.server().QuestName);
		assertEquals("Learn Nen", Play.client().QuestName);
		assertTrue(seen.contains("[text] \"- Find Nen Instructor\"") && seen.contains("[button 1] Complete (not drawn)"), seen);
	}

	@Test
	void withoutQuestTheNameIsHiddenAndCompleteDoesNothing() {
		// PlayerHaveQuests is false while a name is still set, so this shows the flag, not the
		// name, decides whether the name is drawn.
		quest(false, "Learn Nen");
		String seen = open("QuestsGUI", QuestsGUIGui.GuiContainerMod::new);
		assertFalse(seen.contains("[text] \"Learn Nen\""), seen);
		assertTrue(seen.contains("[button 0] Description\n") && seen.contains("[button 1] Complete (not drawn)"), seen);
		// Neither button may change QuestName on either side.
		Play.run("click 0", "click 1");
		assertEquals("Learn Nen", Play.client().QuestName);
		assertEquals("Learn Nen", Play.server().QuestName);
	}

	@Test
	void adminMenuKeepsItsSpinFieldsInGuistateAndItsButtonsDoNothing() {
		String seen = open("AdminMenuClanGUI", AdminMenuClanGUIGui.GuiContainerMod::new);
		assertTrue(seen.contains("[text] \"Admin Menu | \"") && seen.contains("[button 6] Set\n") && !seen.contains("(missing)"), seen);
		// Each text N value line types into field N, and the trailing screen draws the result. No
		// [screen] line in it means none of the seven buttons opened or closed a screen.
		seen = Play.run("text 0 12", "text 1 30", "click 0", "click 1", "click 2", "click 3", "click 4", "click 5", "click 6", "screen");
		assertTrue(seen.contains("[textfield] \"12\"") && seen.contains("[textfield] \"30\"") && !seen.contains("[screen] "), seen);
		// guistate is a static map keyed text:<name>, so the typed value can be read back after
		// the clicks; field 1 is the spinsetted one.
		assertEquals("30", ((TextFieldWidget) AdminMenuClanGUIGui.guistate.get("text:spinsetted")).func_146179_b());
	}

	@Test
	void chequeKeepsItsFieldsInGuistateAndSignDoesNothing() {
		String seen = open("SignBankChequeGUI", SignBankChequeGUIGui.GuiContainerMod::new);
		assertTrue(seen.contains("[textfield] \"\" (Value)") && seen.contains("[button 0] Sign\n") && !seen.contains("(missing)"), seen);
		// Field 0 is destinaire and field 1 the Value field, as the two checks below show.
		seen = Play.run("text 0 Steve", "text 1 50", "click 0", "screen");
		assertTrue(seen.contains("[textfield] \"50\" at") && !seen.contains("[screen] "), seen);
		assertEquals("Steve", ((TextFieldWidget) SignBankChequeGUIGui.guistate.get("text:destinaire")).func_146179_b());
	}

	@Test
	void dialogsDrawTheirLinesAndTheirArrowDoesNothing() {
		// Each open's drawing is joined to the click's output, so one check covers both and a
		// [screen] line in either fails it.
		String seen = open("DialogGUI", DialogGUIGui.GuiContainerMod::new) + Play.run("click 0", "screen");
		assertTrue(seen.contains("[blit] hunterxmc:textures/dialogtexture.png at") && seen.contains("[button 0] -->\n") && !seen.contains("(missing)") && !seen.contains("[screen] "), seen);
		seen = open("KilluaDialogNotNen", KilluaDialogNotNenGui.GuiContainerMod::new) + Play.run("click 0", "screen");
		assertTrue(seen.contains("You didn't learn the nen") && !seen.contains("[screen] "), seen);
		seen = open("KilluaDialogNotTransformation", KilluaDialogNotTransformationGui.GuiContainerMod::new) + Play.run("click 0", "screen");
		assertTrue(seen.contains("You are not of the Transmutation") && !seen.contains("[screen] "), seen);
	}

	@Test
	void codeScreenTellsTheNextUpdate() {
		String seen = open("CodeGUI", CodeGUIGui.GuiContainerMod::new);
		assertTrue(seen.contains("[blit] hunterxmc:textures/code_gui.png at") && !seen.contains("(missing)") && seen.contains("[text] \"- Quest System\""), seen);
		// The Minecraft stub prints [screen] closed only when a screen was open, so this also
		// shows CodeGUI was still the open screen.
		assertTrue(Play.run("close").contains("[screen] closed"));
	}
}
