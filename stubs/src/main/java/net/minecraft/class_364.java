// Stand-in for Minecraft's Element (class_364): a part of a screen that can take a click.
package net.minecraft;

public interface class_364 {
	/**
	 * This takes no mouse button, unlike the game's click method.
	 */
	default boolean mouseClicked(double mouseX, double mouseY) {
		return false;
	}
}
