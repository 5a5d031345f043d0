// Stand-in for the host (Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class LivingEntity extends Entity {
	private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
	private ItemStack mainHand = ItemStack.field_190927_a;
	private float health = 20;
	private ItemStack activeItem = ItemStack.field_190927_a;
	private int useCount;

	public LivingEntity(EntityType<?> type, World world) {
		super(type, world);
	}

	/**
	 * Replaces any effect of that kind outright, whereas Minecraft first checks that the effect
	 * applies and merges it with the one already there.
	 */
	public boolean func_195064_c(EffectInstance effect) {
		effects.put(effect.func_188419_a(), effect);
		return true;
	}

	public boolean func_195063_d(Effect effect) {
		return effects.remove(effect) != null;
	}

	public Collection<EffectInstance> func_70651_bq() {
		return effects.values();
	}

	public boolean func_70644_a(Effect effect) {
		return effects.containsKey(effect);
	}

	public EffectInstance func_70660_b(Effect effect) {
		return effects.get(effect);
	}

	public ItemStack func_184614_ca() {
		return mainHand;
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		if (hand == Hand.MAIN_HAND)
			mainHand = stack;
	}

	public ItemStack func_184586_b(Hand hand) {
		return hand == Hand.MAIN_HAND ? func_184614_ca() : ItemStack.field_190927_a;
	}

	/** Starts using the item in that hand (as a bow is drawn) for its use duration. */
	public void func_184598_c(Hand hand) {
		activeItem = func_184586_b(hand);
		useCount = activeItem.func_77973_b().func_77626_a(activeItem);
	}

	public void func_184602_cy() {
		activeItem = ItemStack.field_190927_a;
		useCount = 0;
	}

	public float func_110143_aJ() {
		return health;
	}

	/**
	 * The ceiling is a fixed 20 here; Minecraft clamps to the entity's maximum health.
	 */
	public void func_70606_j(float health) {
		this.health = Math.max(0, Math.min(health, 20));
	}

	/**
	 * The raw amount is taken here; Minecraft applies armour, resistance and invulnerability
	 * ticks.
	 */
	public boolean func_70097_a(DamageSource source, float amount) {
		func_70606_j(health - amount);
		return true;
	}

	public float func_70047_e() {
		return 1.62f;
	}

	/** Ticks the item in use while it stays in hand, and the active effects; those that run out are removed. */
	public void func_70071_h_() {
		super.func_70071_h_();
		if (!activeItem.func_190926_b() && activeItem == func_184614_ca() && useCount > 0)
			activeItem.func_77973_b().onUsingTick(activeItem, this, useCount--);
		else
			func_184602_cy();
		for (EffectInstance effect : new ArrayList<>(effects.values()))
			if (!effect.func_76455_a(this) && effects.get(effect.func_188419_a()) == effect)
				effects.remove(effect.func_188419_a());
	}
}
