/*
 * Advances a player's quest chain when the quest-complete action fires, going by the QuestName
 * stored in the entity's player-variables capability. It writes the next stage's name and
 * objective back into that capability. The stages run "Become a Hunter" to "Learn Nen" to "Learn
 * Nen 2", whose completion marks the start quest finished, opens the ChooseQuest screen and resets
 * the name to "NoQuest". A separate chain runs "Learn Hatsu" to "Learn Hatsu 2", which also opens
 * the screen and resets to "NoQuest". The caller must supply world, x, y, z and entity; the
 * coordinates are used only as the screen's block position.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;
import fr.ixladex.hunterxmc.gui.ChooseQuestGui;

import io.netty.buffer.Unpooled;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.fml.network.NetworkHooks;

public class QuestCompleteButtonClickedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value always ends the procedure, but the warning is logged only when the key is
		// absent; a key present with a null value returns silently. The same rule holds for x, y,
		// z and entity below.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency world for procedure QuestCompleteButtonClicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency x for procedure QuestCompleteButtonClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency y for procedure QuestCompleteButtonClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency z for procedure QuestCompleteButtonClicked!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure QuestCompleteButtonClicked!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double: an Integer is unboxed and widened,
		// and anything else is cast to Double, so a Float or Long here would throw
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// When the capability is absent, orElse supplies a fresh default PlayerVariables so the
		// name can still be compared, while the ifPresent writes below do nothing. Nothing is
		// written before the conditions are tested, so at most one branch of the else-if chain
		// runs per call.
		if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).QuestName
				.equals("Become a Hunter")) {
			{
				// Each field write is wrapped in its own ifPresent and syncs on its own, so a
				// stage change sends two syncs, one for the name and one for the objective.
				String _setval = "Learn Nen";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuestName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "- Find Nen Instructor";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuestObjective = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).QuestName
				.equals("Learn Nen")) {
			{
				String _setval = "Learn Nen 2";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuestName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "- Learn Nen";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuestObjective = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).QuestName
				.equals("Learn Nen 2")) {
			{
				// The start quest is flagged finished before the screen opens, so the flag is
				// already set when the screen is shown.
				boolean _setval = true;
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.StartQuestFinished = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Only a server-side player gets the screen; for any other entity the screen is
			// skipped, but QuestName is still reset to "NoQuest" below.
			if (entity instanceof ServerPlayerEntity) {
				// The BlockPos double constructor floors each coordinate, so x = 10.7 gives 10 and
				// x = -0.5 gives -1.
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						return new StringTextComponent("ChooseQuest");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						// The position is written into a fresh buffer for the server-side
						// container. The same _bpos is also passed to openGui as the extra data
						// sent to the client, so both sides build the container from one position.
						return new ChooseQuestGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
					}
				}, _bpos);
			}
			{
				// The name is reset after the screen opens, and QuestObjective is left holding the
				// previous stage's text.
				String _setval = "NoQuest";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuestName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).QuestName
				.equals("Learn Hatsu")) {
			{
				String _setval = "Learn Hatsu 2";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuestName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "- Learn a Hatsu";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuestObjective = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables()).QuestName
				.equals("Learn Hatsu 2")) {
			// Unlike "Learn Nen 2", this branch opens the same screen without setting
			// StartQuestFinished.
			if (entity instanceof ServerPlayerEntity) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						return new StringTextComponent("ChooseQuest");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						return new ChooseQuestGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
					}
				}, _bpos);
			}
			{
				// This branch resets the name only; QuestObjective keeps "- Learn a Hatsu".
				String _setval = "NoQuest";
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuestName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
