/*
 * Client-side screen for a character-setup container. It draws a 340x166 background and a
 * signature frame, then overlays every signature image whose condition procedure passes for the
 * world. It shows labels and player-variable values, a first-name text field and six buttons. Each
 * button sends a ButtonPressedMessage carrying its index 0–5 and the container position to the
 * server, and also runs StartGUIGui.handleButtonAction locally with the same arguments. The text
 * field exists only after init has run, so render, key handling and tick all depend on init having
 * run first.
 */
package fr.ixladex.hunterxmc.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;
import fr.ixladex.hunterxmc.procedures.Signature10ConditionProcedure;
import fr.ixladex.hunterxmc.procedures.Signature1ConditonProcedure;
import fr.ixladex.hunterxmc.procedures.Signature2ConditonProcedure;
import fr.ixladex.hunterxmc.procedures.Signature3ConditonProcedure;
import fr.ixladex.hunterxmc.procedures.Signature4ConditionProcedure;
import fr.ixladex.hunterxmc.procedures.Signature5ConditionProcedure;
import fr.ixladex.hunterxmc.procedures.Signature6ConditionProcedure;
import fr.ixladex.hunterxmc.procedures.Signature7ConditionProcedure;
import fr.ixladex.hunterxmc.procedures.Signature8ConditionProcedure;
import fr.ixladex.hunterxmc.procedures.Signature9ConditionProcedure;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class StartGUIGuiWindow extends ContainerScreen<StartGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied from the container and used only as the position passed with every button message and
	 * local button action.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * The same map object as StartGUIGui.guistate, so the text field stored into it during init is
	 * visible to any code reading that shared map.
	 */
	private static final HashMap guistate = StartGUIGui.guistate;
	TextFieldWidget rpname_firstname;

	public StartGUIGuiWindow(StartGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The base class centres the window using this 340x166 size, which matches the background
		// blit, so it has to be set before init runs.
		this.field_146999_f = 340;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Drawing order matters: the dimmed backdrop first, then the container and its layers,
		// then tooltips, then the text field last. The field is not registered as a button, so
		// nothing else draws it.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		rpname_firstname.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white so the textures are not coloured by earlier render
		// state. Blending lets transparent pixels in a signature image show the frame underneath.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/startgui_background.png"));
		// Destination is the window's top-left corner, source UV is 0,0, and both the draw size
		// and the texture size are 340x166, so the whole image is drawn 1:1.
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 340, 166, 340, 166);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/singatureframe.png"));
		// The frame is an 87x37 rectangle at offset (4,59); every signature image below is drawn
		// into exactly the same rectangle.
		this.func_238463_a_(ms, this.field_147003_i + 4, this.field_147009_r + 59, 0, 0, 87, 37, 87, 37);
		// Each check gets its own fresh map whose only key is "world". The ten checks are
		// independent, so if several pass, all are drawn in order 1 to 10 at the same spot; for
		// example, when 2 and 5 both pass, signature5 ends up on top wherever it is opaque.
		if (Signature1ConditonProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/signature1.png"));
			this.func_238463_a_(ms, this.field_147003_i + 4, this.field_147009_r + 59, 0, 0, 87, 37, 87, 37);
		}
		if (Signature2ConditonProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/signature2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 4, this.field_147009_r + 59, 0, 0, 87, 37, 87, 37);
		}
		if (Signature3ConditonProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/signature3.png"));
			this.func_238463_a_(ms, this.field_147003_i + 4, this.field_147009_r + 59, 0, 0, 87, 37, 87, 37);
		}
		if (Signature4ConditionProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/signature4.png"));
			this.func_238463_a_(ms, this.field_147003_i + 4, this.field_147009_r + 59, 0, 0, 87, 37, 87, 37);
		}
		if (Signature5ConditionProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/signature5.png"));
			this.func_238463_a_(ms, this.field_147003_i + 4, this.field_147009_r + 59, 0, 0, 87, 37, 87, 37);
		}
		if (Signature6ConditionProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/signature6.png"));
			this.func_238463_a_(ms, this.field_147003_i + 4, this.field_147009_r + 59, 0, 0, 87, 37, 87, 37);
		}
		if (Signature7ConditionProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/signature7.png"));
			this.func_238463_a_(ms, this.field_147003_i + 4, this.field_147009_r + 59, 0, 0, 87, 37, 87, 37);
		}
		if (Signature8ConditionProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/signature8.png"));
			this.func_238463_a_(ms, this.field_147003_i + 4, this.field_147009_r + 59, 0, 0, 87, 37, 87, 37);
		}
		if (Signature9ConditionProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/signature9.png"));
			this.func_238463_a_(ms, this.field_147003_i + 4, this.field_147009_r + 59, 0, 0, 87, 37, 87, 37);
		}
		if (Signature10ConditionProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("hunterxmc:textures/signature10.png"));
			this.func_238463_a_(ms, this.field_147003_i + 4, this.field_147009_r + 59, 0, 0, 87, 37, 87, 37);
		}
		// Restores the blend state enabled at the start of this method.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Escape closes the player's screen and consumes the key before the text field can see
			// it.
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// While the field has focus, every other key goes only to the field and its result is
		// returned, so the base container never receives keys typed into the name.
		if (rpname_firstname.func_230999_j_()) {
			return rpname_firstname.func_231046_a_(key, b, c);
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// Forwards the screen tick to the field so its cursor blink keeps advancing.
		rpname_firstname.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Coordinates here are relative to the window's top-left corner, and all labels share the
		// same packed colour value.
		this.field_230712_o_.func_238421_b_(ms, "Customization Menu :", 8, 7, -12829636);
		// Each value is read from the player-variables capability; if the capability is absent,
		// orElse supplies a fresh default PlayerVariables, so the label shows defaults rather than
		// failing.
		this.field_230712_o_.func_238421_b_(ms, "Nen Color : "
				+ (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).NenColorSelected + "", 8, 120, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Clans", 236, 4, -12829636);
		// The int cast drops any fractional part, so a floating-point count of 3.0 displays as 3.
		this.field_230712_o_.func_238421_b_(ms, "Spin Left : "
				+ (int) (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).ClansSpinNumber + "", 165,
				85, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).SpinClansSelected + "", 230, 33,
				-12829636);
		this.field_230712_o_.func_238421_b_(ms, "Nen :", 8, 98, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Signature :", 8, 49, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Turns off the key-repeat mode that init switched on for typing in the text field.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// The base init computes the window's left and top offsets, which every widget position
		// below depends on.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Index 0. Like every button here, it both sends the message to the server and applies the
		// same action on the client immediately.
		this.func_230480_a_(new Button(this.field_147003_i + 275, this.field_147009_r + 138, 55, 20, new StringTextComponent("Finish"), e -> {
			HunterxmcMod.PACKET_HANDLER.sendToServer(new StartGUIGui.ButtonPressedMessage(0, x, y, z));
			StartGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// Indices 1 and 2 sit at the bottom left, below the "Nen :" and "Nen Color" labels.
		this.func_230480_a_(new Button(this.field_147003_i + 42, this.field_147009_r + 135, 30, 20, new StringTextComponent(">"), e -> {
			HunterxmcMod.PACKET_HANDLER.sendToServer(new StartGUIGui.ButtonPressedMessage(1, x, y, z));
			StartGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 8, this.field_147009_r + 135, 30, 20, new StringTextComponent("<"), e -> {
			HunterxmcMod.PACKET_HANDLER.sendToServer(new StartGUIGui.ButtonPressedMessage(2, x, y, z));
			StartGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
		// Shows "Firstname" as placeholder text while the field is empty
		rpname_firstname = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 7, this.field_147009_r + 23, 77, 20, new StringTextComponent("Firstname")) {
			{
				func_195612_c("Firstname");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					func_195612_c("Firstname");
				else
					func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					func_195612_c("Firstname");
				else
					func_195612_c(null);
			}
		};
		// Init runs again on every resize and builds a new widget each time, so this put replaces
		// the previous entry under the same key.
		guistate.put("text:rpname_firstname", rpname_firstname);
		// Raises the length limit to 32767 characters.
		rpname_firstname.func_146203_f(32767);
		// Adding the field to the children list lets the base screen route mouse clicks and focus
		// to it; it is still drawn only by the explicit call in render.
		this.field_230705_e_.add(this.rpname_firstname);
		// Index 3, placed beside the clan labels and the spin counter drawn in the foreground
		// layer.
		this.func_230480_a_(new Button(this.field_147003_i + 226, this.field_147009_r + 62, 45, 20, new StringTextComponent("Spin"), e -> {
			HunterxmcMod.PACKET_HANDLER.sendToServer(new StartGUIGui.ButtonPressedMessage(3, x, y, z));
			StartGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		// Indices 4 and 5 sit just to the right of the signature frame, which ends at x 91, and
		// span its vertical range.
		this.func_230480_a_(new Button(this.field_147003_i + 94, this.field_147009_r + 69, 30, 20, new StringTextComponent("<"), e -> {
			HunterxmcMod.PACKET_HANDLER.sendToServer(new StartGUIGui.ButtonPressedMessage(4, x, y, z));
			StartGUIGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 128, this.field_147009_r + 69, 30, 20, new StringTextComponent(">"), e -> {
			HunterxmcMod.PACKET_HANDLER.sendToServer(new StartGUIGui.ButtonPressedMessage(5, x, y, z));
			StartGUIGui.handleButtonAction(entity, 5, x, y, z);
		}));
	}
}
