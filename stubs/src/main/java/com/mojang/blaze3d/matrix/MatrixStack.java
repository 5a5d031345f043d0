// Stand-in for the host (Minecraft 1.16.5 rendering), written from the mod's callers; not the real code.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
