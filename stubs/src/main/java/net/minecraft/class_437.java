// Stand-in for Minecraft's Screen (class_437): a titled screen with widgets, given the client's typed input while open.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
	private final class_2561 title;
	protected class_310 field_22787;
	protected int width;
	protected int height;
	private final List<class_364> children = new ArrayList<>();

	protected class_437(class_2561 title) {
		this.title = title;
	}

	public class_2561 getTitle() {
		return title;
	}

	/** Called each time the screen is set: attaches the client and builds the widgets anew. */
	public final void init(class_310 client, int width, int height) {
		field_22787 = client;
		this.width = width;
		this.height = height;
		children.clear();
		method_25426();
	}

	protected void method_25426() {
	}

	protected <T extends class_364 & class_4068 & class_6379> T method_37063(T child) {
		children.add(child);
		return child;
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		System.out.println("screen: " + title.getString());
		for (class_364 child : children) ((class_4068) child).method_25394(context, mouseX, mouseY, delta);
	}

	/** ESCAPE closes the screen. */
	public void keyPressed(int key) {
		// Every screen closes on ESCAPE here, unlike the game, where a screen can refuse.
		if (key == class_310.KEY_ESCAPE) close();
	}

	public void close() {
		field_22787.method_1507(null);
	}

	public void mouseClicked(double mouseX, double mouseY) {
		for (class_364 child : List.copyOf(children)) if (child.mouseClicked(mouseX, mouseY)) return;
	}

	/** A typed line that the client does not handle itself. */
	public void command(String line) {
		System.out.println("unknown command: " + line);
	}
}
