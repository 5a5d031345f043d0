/*
 * Shows a client-side quest panel for a container. It draws a background image, a fixed "Quests"
 * title, and the quest name and objective read from the entity's player-variables capability. An
 * "OK" mark and a Complete button appear only while QuestCompleteConditionProcedure returns true.
 * Each button sends a ButtonPressedMessage with its index and x, y, z to the server and also calls
 * QuestsGUIGui.handleButtonAction locally with the same values. func_231158_b_ passes true to
 * field_195559_v.func_197967_a and func_231164_f_ passes false, so the two calls pair up over the
 * screen's life.
 */
package fr.ixladex.hunterxmc.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;
import fr.ixladex.hunterxmc.procedures.HaveQuestConditionProcedure;
import fr.ixladex.hunterxmc.procedures.QuestCompleteConditionProcedure;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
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
public class QuestsGUIGuiWindow extends ContainerScreen<QuestsGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied once from the container; every button message and local action reuses these
	 * coordinates unchanged.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * The same map object as QuestsGUIGui.guistate, so whatever either class stores in it is
	 * visible to the other.
	 */
	private static final HashMap guistate = QuestsGUIGui.guistate;

	public QuestsGUIGuiWindow(QuestsGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two sizes also drive the centering and the image size in func_230450_a_.
		this.field_146999_f = 176;
		this.field_147000_g = 132;
	}

	private static final ResourceLocation texture = new ResourceLocation("hunterxmc:textures/quests_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: func_230446_a_ draws first, then super draws the container and labels,
		// then func_230459_a_ draws last so it sits above everything else.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centers the image horizontally. For example, with field_230708_k_ at 480 and a width of
		// 176, k = (480 - 176) / 2 = 152.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, field_146999_f, field_147000_g, field_146999_f, field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 closes the screen through the player and returns true, so the superclass
		// never sees that key.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Quests", 69, 5, -12829636);
		// The single-entry stream collects into a new HashMap holding only "entity" mapped to the
		// player, which is the argument shape the procedure takes.
		if (HaveQuestConditionProcedure.executeProcedure(
				Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			// If the capability is absent, orElse falls back to a fresh PlayerVariables, so a
			// default value is drawn instead of failing.
			this.field_230712_o_
					.func_238421_b_(ms,
							("" + (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).QuestName),
							7, 25, -12829636);
		}
		// Unlike the name above, the objective is drawn whether or not a quest is held.
		this.field_230712_o_.func_238421_b_(ms, ("" + (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HunterxmcModVariables.PlayerVariables())).QuestObjective),
				7, 45, -12829636);
		if (QuestCompleteConditionProcedure.executeProcedure(
				Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			// Drawn at x 157 on the same row as the objective, so it reads as a mark beside it.
			this.field_230712_o_.func_238421_b_(ms, "OK", 157, 45, -12829636);
		}
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Button index 0 is acted on twice: once on the server through the packet and once right
		// here on the client.
		this.func_230480_a_(new Button(this.field_147003_i + 44, this.field_147009_r + 83, 80, 20, new StringTextComponent("Description"), e -> {
			HunterxmcMod.PACKET_HANDLER.sendToServer(new QuestsGUIGui.ButtonPressedMessage(0, x, y, z));
			QuestsGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 52, this.field_147009_r + 107, 65, 20, new StringTextComponent("Complete"), e -> {
			// The condition is checked again at click time, so pressing while incomplete sends
			// nothing.
			if (QuestCompleteConditionProcedure.executeProcedure(
					Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				HunterxmcMod.PACKET_HANDLER.sendToServer(new QuestsGUIGui.ButtonPressedMessage(1, x, y, z));
				QuestsGUIGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			// Calls super only when the quest is complete, so the button is not drawn otherwise.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (QuestCompleteConditionProcedure.executeProcedure(
						Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
	}
}
