// Stand-in for the host (Minecraft 1.16.5 and Forge 36), written from the mod's callers; not the real code.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import standin.Out;

public abstract class EntityRenderer<T extends Entity> {
	protected final EntityRendererManager field_76990_c;

	protected EntityRenderer(EntityRendererManager manager) {
		this.field_76990_c = manager;
	}

	public abstract ResourceLocation func_110775_a(T entity);

	/** One frame of the entity: what it is, where, and the texture it is drawn with. */
	public void draw(T entity) {
		Out.println("[entity] " + entity.func_200600_R() + " at " + (int) entity.func_226277_ct_() + " " + (int) entity.func_226278_cu_() + " " + (int) entity.func_226281_cx_()
				+ " " + look(entity));
	}

	/** How this renderer draws the entity. */
	protected String look(T entity) {
		return "drawn with " + func_110775_a(entity);
	}
}
