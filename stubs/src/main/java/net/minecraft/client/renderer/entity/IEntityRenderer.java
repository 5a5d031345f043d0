// Stand-in for the host (Minecraft 1.16.5 client), written from the mod's callers; not the real code.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public interface IEntityRenderer<T extends Entity, M> {
}
