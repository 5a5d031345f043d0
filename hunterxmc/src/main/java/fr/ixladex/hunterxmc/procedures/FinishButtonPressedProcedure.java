/*
 * Finishes a character-customisation step for an entity. It copies NenColorSelected into NenColor,
 * strips formatting sequences and the word None from SpinClansSelected, and stores the result as
 * PlayerClan. It then builds PlayerDisplayName from the first-name text field, or from
 * func_145748_c_ when that field is empty, followed by the clan. Every write goes through the
 * player-variables capability and is followed by syncPlayerVariables, and later steps read what
 * earlier steps wrote, so their order matters. It ends by setting CustomisationFinished, calling
 * func_71053_j on players and opening the PlayerGUI container at x, y, z for server players.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;
import fr.ixladex.hunterxmc.gui.PlayerGUIGui;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.widget.TextFieldWidget;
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

public class FinishButtonPressedProcedure {

	/**
	 * Needs world, x, y, z, entity and guistate in the map. A missing or null value stops the
	 * procedure before anything is written, and the warning is logged only when the key is absent
	 * rather than mapped to null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency world for procedure FinishButtonPressed!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency x for procedure FinishButtonPressed!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency y for procedure FinishButtonPressed!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency z for procedure FinishButtonPressed!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure FinishButtonPressed!");
			return;
		}
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency guistate for procedure FinishButtonPressed!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double; an Integer is widened, and any other type
		// fails the double cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		HashMap guistate = (HashMap) dependencies.get("guistate");
		{
			// With no capability, orElse yields a fresh PlayerVariables to read from and the
			// ifPresent below does nothing, so the write is skipped.
			String _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HunterxmcModVariables.PlayerVariables()).NenColorSelected);
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.NenColor = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Each replace step re-reads SpinClansSelected as left by the step before, so the
			// sequences are stripped in turn; for example, a section sign and 6 followed by Foo
			// becomes a space followed by Foo.
			String _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HunterxmcModVariables.PlayerVariables()).SpinClansSelected).replace((CharSequence) ("\u00A76"), (CharSequence) (" "));
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SpinClansSelected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HunterxmcModVariables.PlayerVariables()).SpinClansSelected).replace((CharSequence) ("\u00A79"), (CharSequence) (" "));
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SpinClansSelected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HunterxmcModVariables.PlayerVariables()).SpinClansSelected).replace((CharSequence) ("\u00A78"), (CharSequence) (" "));
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SpinClansSelected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Unlike the three steps before it, this sequence is removed outright with no space in
			// its place.
			String _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HunterxmcModVariables.PlayerVariables()).SpinClansSelected).replace((CharSequence) ("\u00A70"), (CharSequence) (""));
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SpinClansSelected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Every occurrence of None is removed, so a selection of exactly None leaves an empty
			// clan.
			String _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HunterxmcModVariables.PlayerVariables()).SpinClansSelected).replace((CharSequence) ("None"), (CharSequence) (""));
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SpinClansSelected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// PlayerClan receives the cleaned string only after all five replacements have run.
			String _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HunterxmcModVariables.PlayerVariables()).SpinClansSelected);
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerClan = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The anonymous getText returns an empty string when guistate has no rpname_firstname
		// widget, so a missing field takes the else branch; the int length is widened for the
		// comparison with 0.0.
		if (new Object() {
			public String getText() {
				TextFieldWidget _tf = (TextFieldWidget) guistate.get("text:rpname_firstname");
				if (_tf != null)
					return _tf.func_146179_b();
				return "";
			}
		}.getText().length() != 0.0D) {
			{
				String _setval = (new Object() {
					public String getText() {
						TextFieldWidget _tf = (TextFieldWidget) guistate.get("text:rpname_firstname");
						if (_tf != null)
							return _tf.func_146179_b();
						return "";
					}
				}.getText());
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.rp_playerfirstname = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Reads back the rp_playerfirstname just written; a first name X with a clan of a
				// space followed by Foo gives X, two spaces, then Foo.
				String _setval = ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables()).rp_playerfirstname) + " "
						+ (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HunterxmcModVariables.PlayerVariables()).PlayerClan));
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerDisplayName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// With no first name, the func_145748_c_ string of the entity takes its place
				// ahead of the clan.
				String _setval = ((entity.func_145748_c_().getString()) + " "
						+ (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HunterxmcModVariables.PlayerVariables()).PlayerClan));
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerDisplayName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			// Set whichever branch ran above.
			boolean _setval = true;
			entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CustomisationFinished = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// func_71053_j runs before the new container is opened.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_71053_j();
		{
			Entity _ent = entity;
			if (_ent instanceof ServerPlayerEntity) {
				// BlockPos floors each double coordinate, and the same position is both written
				// into the container buffer and passed to openGui.
				BlockPos _bp = new BlockPos(x, y, z);
				NetworkHooks.openGui((ServerPlayerEntity) _ent, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						return new StringTextComponent("PlayerGUI");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						// Each call builds a new buffer holding only _bp, written with
						// func_179255_a.
						return new PlayerGUIGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bp));
					}
				}, _bp);
			}
		}
	}
}
