package de.rendavik.hotbarcustomizer;

import de.rendavik.hotbarcustomizer.mixin.client.ScreenAccessor;
import de.rendavik.hotbarcustomizer.mixin.client.ScreenInvoker;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_2561;
import net.minecraft.class_4185;

/**
 * Another mod, for the tests (src/test/resources/othermod): on each tick it uses the open screen
 * through ScreenAccessor and ScreenInvoker as other mods' code would.
 */
public class OtherMod implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Runs every tick, so each tick adds another button.
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// The calls below would throw on a null field_1755.
			if (client.field_1755 == null) return;
			// True only when the accessor hands back this very client instance.
			System.out.println("accessor gives the client: " + (((ScreenAccessor) client.field_1755).hotbarcustomizer_getClient() == client));
			((ScreenInvoker) client.field_1755).hotbarcustomizer_addDrawableChild(class_4185.method_46430(class_2561.method_43470("added"), button -> { }).method_46434(1, 2, 3, 4).method_46431());
		});
	}
}
