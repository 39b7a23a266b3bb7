// Stand-in for Minecraft's DrawContext (class_332): prints each texture draw's path and colour instead of rendering it.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public class class_332 {
	static final RenderPipeline GUI_TEXTURED = new RenderPipeline();

	/**
	 * Position and size are ignored, unlike the game, which draws there.
	 */
	public void method_52707(RenderPipeline pipeline, class_2960 texture, int x, int y, int width, int height, int color) {
		System.out.printf("draw %s 0x%08X%n", texture.method_12832(), color);
	}

	public void method_52708(RenderPipeline pipeline, class_2960 texture, int textureWidth, int textureHeight, int u, int v, int x, int y, int width, int height, int color) {
		System.out.printf("draw %s 0x%08X%n", texture.method_12832(), color);
	}
}
