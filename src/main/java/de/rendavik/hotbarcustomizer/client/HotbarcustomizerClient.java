/*
 * Registers a key binding on the O key under the mod's own category, then checks it at the end of
 * every client tick and opens the configuration screen built by ModMenuIntegration.
 */
package de.rendavik.hotbarcustomizer.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

public class HotbarcustomizerClient implements ClientModInitializer {
	private static class_304 configKeyBinding;

	@Override
	public void onInitializeClient() {
		configKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
			"key.hotbarcustomizer.open_config",
			class_3675.class_307.field_1668,
			GLFW.GLFW_KEY_O,
			class_304.class_11900.method_74698(class_2960.method_60655("hotbarcustomizer", "category"))
		));

		// Konfigurationsbildschirm öffnen, solange die Taste gedrückt wurde
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Loops for as long as method_1436 returns true, building a new config screen on each
			// pass with client.field_1755 as its parent.
			while (configKeyBinding.method_1436()) {
				client.method_1507(ModMenuIntegration.createConfigScreen(client.field_1755));
			}
		});
	}
}
