// Stand-in for the host (Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;
import standin.Out;

public class LightningBoltEntity extends Entity {
	private int life = 2;

	public LightningBoltEntity(EntityType<? extends LightningBoltEntity> type, World world) {
		super(type, world);
	}

	/** The stand-in's bolt hurts nothing either way; it is only seen. */
	public void func_233623_a_(boolean effectOnly) {
	}

	/** The flash the player sees on its first tick; then it fades and is gone. */
	public void func_70071_h_() {
		if (life == 2)
			Out.println(String.format("[lightning] bolt at %.1f %.1f %.1f", func_226277_ct_(), func_226278_cu_(), func_226281_cx_()));
		if (--life < 0)
			func_70106_y();
	}
}
