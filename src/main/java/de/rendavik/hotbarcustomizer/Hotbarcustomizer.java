/*
 * Common entry point whose initializer is empty, so no shared setup happens here.
 */
package de.rendavik.hotbarcustomizer;

import net.fabricmc.api.ModInitializer;

public class Hotbarcustomizer implements ModInitializer {
	@Override
	public void onInitialize() {
	}
}
