// Stand-in for the host (Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import standin.Out;

public abstract class PlayerEntity extends LivingEntity {
	public static final EntityType<PlayerEntity> TYPE = new EntityType<>(null, net.minecraft.entity.EntityClassification.MISC);
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerContainer field_71069_bz = new PlayerContainer();
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	public Container field_71070_bA;
	private final String name;

	public PlayerEntity(World world, String name) {
		super(TYPE, world);
		this.name = name;
		this.field_71070_bA = field_71069_bz;
	}

	public ITextComponent func_200200_C_() {
		return new StringTextComponent(name);
	}

	public ItemStack func_184614_ca() {
		return field_71071_by.func_70448_g();
	}

	/**
	 * The off hand is ignored here, while Minecraft stores that stack in the off-hand slot.
	 */
	public void func_184611_a(Hand hand, ItemStack stack) {
		if (hand == Hand.MAIN_HAND)
			field_71071_by.func_70299_a(field_71071_by.field_70461_c, stack);
	}

	/** What the player sees: a line above the hotbar (action bar) or a chat line. */
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		Out.println((actionBar ? "[actionbar] " : "[chat] ") + message.getString());
	}

	/**
	 * Does nothing here; Minecraft sets the open container back to the player's own.
	 */
	public void func_71053_j() {
	}

	public void func_71016_p() {
	}
}
