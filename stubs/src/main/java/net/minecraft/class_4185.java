// Stand-in for Minecraft's ButtonWidget (class_4185): a button with a text and bounds that runs its action when clicked.
package net.minecraft;

public class class_4185 implements class_364, class_4068, class_6379 {
	private final class_2561 message;
	private final PressAction onPress;
	private int x;
	private int y;
	private int width = 150;
	private int height = 20;

	private class_4185(class_2561 message, PressAction onPress) {
		this.message = message;
		this.onPress = onPress;
	}

	public static Builder method_46430(class_2561 message, PressAction onPress) {
		return new Builder(new class_4185(message, onPress));
	}

	@Override
	public boolean mouseClicked(double mouseX, double mouseY) {
		// Only the bounds are checked, unlike the game's button, which also checks the mouse
		// button and whether it is active and visible, and plays a click sound.
		if (mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) return false;
		onPress.onPress(this);
		return true;
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		System.out.printf("button \"%s\" at %d,%d size %dx%d%n", message.getString(), x, y, width, height);
	}

	public interface PressAction {
		void onPress(class_4185 button);
	}

	public record Builder(class_4185 button) {
		public Builder method_46434(int x, int y, int width, int height) {
			button.x = x;
			button.y = y;
			button.width = width;
			button.height = height;
			return this;
		}

		public class_4185 method_46431() {
			return button;
		}
	}
}
