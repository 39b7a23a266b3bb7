// Stand-in for Minecraft's InGameHud (class_329): one frame of the hotbar, status bars, experience bar and crosshair, in opaque white.
package net.minecraft;

public class class_329 {
	private static final int WHITE = -1;

	public void render(class_332 context, class_9779 tickCounter) {
		method_1759(context, tickCounter);
		method_1760(context);
		method_1752(context, 122);
		method_1736(context, tickCounter);
	}

	private static void draw(class_332 context, String path, int x, int y, int width, int height) {
		context.method_52707(class_332.GUI_TEXTURED, class_2960.method_60655("minecraft", path), x, y, width, height, WHITE);
	}

	private void method_1759(class_332 context, class_9779 tickCounter) {
		draw(context, "hud/hotbar", 122, 218, 182, 22);
		draw(context, "hud/hotbar_selection", 121, 217, 24, 23);
	}

	private void method_1760(class_332 context) {
		draw(context, "hud/heart/full", 122, 201, 9, 9);
		draw(context, "hud/food_full", 296, 201, 9, 9);
		draw(context, "hud/armor_full", 122, 191, 9, 9);
	}

	private void method_1752(class_332 context, int x) {
		draw(context, "hud/experience_bar_background", x, 213, 182, 5);
		// The progress part is fixed at 91 of 182 pixels, half a bar, where the game sizes it from
		// the player's experience progress.
		context.method_52708(class_332.GUI_TEXTURED, class_2960.method_60655("minecraft", "hud/experience_bar_progress"), 182, 5, 0, 0, x, 213, 91, 5, WHITE);
	}

	private void method_1736(class_332 context, class_9779 tickCounter) {
		draw(context, "hud/crosshair", 206, 113, 15, 15);
	}
}
