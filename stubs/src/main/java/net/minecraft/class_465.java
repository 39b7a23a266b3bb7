// Stand-in for Minecraft's HandledScreen (class_465): a 176x166 panel centred on the screen, drawn before its widgets and labels.
package net.minecraft;

public class class_465 extends class_437 {
	private final class_2960 background;
	protected int field_2776;
	protected int field_2800;

	protected class_465(class_2561 title, class_2960 background) {
		super(title);
		this.background = background;
	}

	@Override
	protected void method_25426() {
		field_2776 = (width - 176) / 2;
		field_2800 = (height - 166) / 2;
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		context.method_52707(class_332.GUI_TEXTURED, background, field_2776, field_2800, 176, 166, -1);
		super.method_25394(context, mouseX, mouseY, delta);
		method_2388(context, mouseX, mouseY);
	}

	protected void method_2388(class_332 context, int mouseX, int mouseY) {
		// Only the title is printed, unlike the game, which also draws the player inventory title.
		System.out.println("label: " + getTitle().getString());
	}
}
