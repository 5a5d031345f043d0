// Stand-in for the host (Minecraft 1.16.5 and Forge 36), written from the mod's callers; not the real code.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
	public static final EntityRendererManager INSTANCE = new EntityRendererManager();
}
