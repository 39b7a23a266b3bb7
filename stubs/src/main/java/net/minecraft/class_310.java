// Stand-in for Minecraft's MinecraftClient (class_310): the open screen, key presses, ticks and the HUD, driven by typed commands on standard input.
package net.minecraft;

import com.terraformersmc.modmenu.gui.ModsScreen;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
	static final int KEY_ESCAPE = 256;
	private final class_332 context = new class_332();
	public class_437 field_1755;

	public void method_1507(class_437 screen) {
		field_1755 = screen;
		// Every screen gets a fixed 427x240, unlike the game, which uses the scaled window size.
		if (screen != null) screen.init(this, 427, 240);
	}

	private void tick() {
		ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(this));
	}

	/** A to Z are their GLFW key codes; with no screen open the key goes to the key bindings for one tick. */
	private void press(String key) {
		int code = key.equals("ESCAPE") ? KEY_ESCAPE : key.matches("[A-Z]") ? key.charAt(0) : -1;
		if (code < 0) {
			System.out.println("unknown key: " + key);
		} else if (field_1755 != null) {
			field_1755.keyPressed(code);
		} else {
			class_304.press(code);
			tick();
		}
	}

	public void run() throws IOException {
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("quit"); ) {
			String[] words = line.trim().split(" ");
			switch (words[0]) {
				case "press" -> press(words[1]);
				case "tick" -> tick();
				case "hud" -> new class_329().render(context, new class_9779() { });
				case "inventory" -> method_1507(new class_490());
				case "modmenu" -> {
					ModsScreen mods = new ModsScreen(field_1755);
					method_1507(mods);
					mods.openConfigScreens();
				}
				default -> {
					if (field_1755 == null) System.out.println("screen: none");
					else if (words[0].equals("screen")) field_1755.method_25394(context, 0, 0, 0);
					else if (words[0].equals("click")) field_1755.mouseClicked(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
					else field_1755.command(line);
				}
			}
		}
	}
}
