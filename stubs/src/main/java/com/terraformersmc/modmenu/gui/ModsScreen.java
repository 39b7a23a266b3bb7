// Stand-in for Mod Menu's mods screen: opens the config screens of the mods that have a `modmenu` entrypoint.
package com.terraformersmc.modmenu.gui;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ModsScreen extends class_437 {
	private final class_437 parent;

	public ModsScreen(class_437 parent) {
		super(class_2561.method_43470("Mods"));
		this.parent = parent;
	}

	/** What a click on a mod's config button does, for each mod in turn; the last one stays open. */
	public void openConfigScreens() {
		for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
			field_22787.method_1507(api.getModConfigScreenFactory().create(this));
		}
	}

	@Override
	public void close() {
		field_22787.method_1507(parent);
	}
}
