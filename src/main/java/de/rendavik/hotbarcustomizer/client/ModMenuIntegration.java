/*
 * Builds the mod's settings screen with YetAnotherConfigLib and offers it both to Mod Menu and to
 * the client key binding, which call the same static factory. Every option reads and writes a
 * field of the shared ModConfig.INSTANCE and takes its reset value from a freshly constructed
 * ModConfig. The screen's save action writes that instance to disk. Options fall into three
 * categories: general (visibility and hotbar groups), inventory, and HUD (experience bar,
 * crosshair, hearts, hunger and armor groups). Each public field of ModConfig has exactly one
 * option here, so a new field needs a matching binding before it can be edited.
 */
package de.rendavik.hotbarcustomizer.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import de.rendavik.hotbarcustomizer.config.ModConfig;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.ColorControllerBuilder;
import dev.isxander.yacl3.api.controller.FloatSliderControllerBuilder;
import dev.isxander.yacl3.api.controller.TickBoxControllerBuilder;

import java.awt.Color;

import net.minecraft.class_2561;
import net.minecraft.class_437;

/**
 * Only the config screen factory of ModMenuApi is overridden; its other hooks keep their default
 * behavior.
 */
public class ModMenuIntegration implements ModMenuApi {
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		// The method reference fits ConfigScreenFactory because createConfigScreen takes the
		// parent screen and returns the new one. Each time the factory is invoked, a fresh screen
		// and a fresh set of defaults are built.
		return ModMenuIntegration::createConfigScreen;
	}

	/**
	 * Returns a new screen on every call and keeps no cache, so the values shown come from
	 * ModConfig.INSTANCE as it stands when the screen is built. The parent goes to generateScreen
	 * unchanged. Both the key binding tick handler and Mod Menu call this method, so a change here
	 * affects both ways of opening the screen.
	 */
	public static class_437 createConfigScreen(class_437 parent) {
		// Captured once per screen. The setters write to this object, so if INSTANCE is reassigned
		// after the screen is built, edits and the save action still target the earlier object.
		ModConfig config = ModConfig.INSTANCE;
		// Constructed only to read the field initializers as reset defaults, for example white for
		// every color and 1.0 for every opacity. It is never saved or assigned anywhere, so it
		// does not touch the config file.
		ModConfig def = new ModConfig();

		// Each controller must match its Option type: Boolean uses tick boxes, Color uses the
		// color controller, and Float uses sliders. The opacity sliders are limited to 0 to 1 in
		// steps of 0.01, which is the range the alpha math in ModConfig.getARGB expects; for
		// example, 0.37 becomes (int)(0.37 * 255) = 94. The save(config::save) hook writes the
		// whole object to hotbarcustomizer.json, including the options from every category.
		return YetAnotherConfigLib.createBuilder()
				.title(class_2561.method_43470("Hotbar Customizer"))
				.category(ConfigCategory.createBuilder()
						.name(class_2561.method_43471("hotbarcustomizer.config.category.general"))
						.group(OptionGroup.createBuilder()
								.name(class_2561.method_43471("hotbarcustomizer.config.group.visibility"))
								.option(Option.<Boolean>createBuilder().name(class_2561.method_43471("hotbarcustomizer.config.hotbarEnabled")).binding(def.hotbarEnabled, () -> config.hotbarEnabled, v -> config.hotbarEnabled = v).controller(TickBoxControllerBuilder::create).build())
								.option(Option.<Boolean>createBuilder().name(class_2561.method_43471("hotbarcustomizer.config.showInventoryButton")).binding(def.showInventoryButton, () -> config.showInventoryButton, v -> config.showInventoryButton = v).controller(TickBoxControllerBuilder::create).build())
								.build())
						.group(OptionGroup.createBuilder()
								.name(class_2561.method_43471("hotbarcustomizer.config.group.hotbar"))
								.option(Option.<Boolean>createBuilder().name(class_2561.method_43471("hotbarcustomizer.config.customColorEnabled")).binding(def.customColorEnabled, () -> config.customColorEnabled, v -> config.customColorEnabled = v).controller(TickBoxControllerBuilder::create).build())
								.option(Option.<Color>createBuilder().name(class_2561.method_43471("hotbarcustomizer.config.hotbarColor")).binding(def.hotbarColor, () -> config.hotbarColor, v -> config.hotbarColor = v).controller(ColorControllerBuilder::create).build())
								.option(Option.<Float>createBuilder().name(class_2561.method_43471("hotbarcustomizer.config.hotbarOpacity")).binding(def.hotbarOpacity, () -> config.hotbarOpacity, v -> config.hotbarOpacity = v).controller(o -> FloatSliderControllerBuilder.create(o).range(0f, 1f).step(0.01f)).build())
								.option(Option.<Boolean>createBuilder().name(class_2561.method_43471("hotbarcustomizer.config.hotbarSelectionColorEnabled")).binding(def.hotbarSelectionColorEnabled, () -> config.hotbarSelectionColorEnabled, v -> config.hotbarSelectionColorEnabled = v).controller(TickBoxControllerBuilder::create).build())
								.option(Option.<Color>createBuilder().name(class_2561.method_43471("hotbarcustomizer.config.hotbarSelectionColor")).binding(def.hotbarSelectionColor, () -> config.hotbarSelectionColor, v -> config.hotbarSelectionColor = v).controller(ColorControllerBuilder::create).build())
								.build())
						.build())

				.category(ConfigCategory.createBuilder()
						.name(class_2561.method_43471("hotbarcustomizer.config.category.inventory"))
						.group(OptionGroup.createBuilder()
								.name(class_2561.method_43471("hotbarcustomizer.config.group.inventory"))
								.option(Option.<Boolean>createBuilder().name(class_2561.method_43471("hotbarcustomizer.config.inventoryColorEnabled")).binding(def.inventoryColorEnabled, () -> config.inventoryColorEnabled, v -> config.inventoryColorEnabled = v).controller(TickBoxControllerBuilder::create).build())
								.option(Option.<Color>createBuilder().name(class_2561.method_43471("hotbarcustomizer.config.inventoryColor")).binding(def.inventoryColor, () -> config.inventoryColor, v -> config.inventoryColor = v).controller(ColorControllerBuilder::create).build())
								.option(Option.<Float>createBuilder().name(class_2561.method_43471("hotbarcustomizer.config.inventoryOpacity")).binding(def.inventoryOpacity, () -> config.inventoryOpacity, v -> config.inventoryOpacity = v).controller(o -> FloatSliderControllerBuilder.create(o).range(0f, 1f).step(0.01f)).build())
								.build())
						.build())

				.category(ConfigCategory.createBuilder()
						.name(class_2561.method_43471("hotbarcustomizer.config.category.hud"))
						.group(OptionGroup.createBuilder()
								.name(class_2561.method_43471("hotbarcustomizer.config.group.expbar"))
								.option(Option.<Boolean>createBuilder().name(class_2561.method_43471("hotbarcustomizer.config.expBarColorEnabled")).binding(def.expBarColorEnabled, () -> config.expBarColorEnabled, v -> config.expBarColorEnabled = v).controller(TickBoxControllerBuilder::create).build())
								.option(Option.<Color>createBuilder().name(class_2561.method_43471("hotbarcustomizer.config.expBarColor")).binding(def.expBarColor, () -> config.expBarColor, v -> config.expBarColor = v).controller(ColorControllerBuilder::create).build())
								.option(Option.<Float>createBuilder().name(class_2561.method_43471("hotbarcustomizer.config.expBarOpacity")).binding(def.expBarOpacity, () -> config.expBarOpacity, v -> config.expBarOpacity = v).controller(o -> FloatSliderControllerBuilder.create(o).range(0f, 1f).step(0.01f)).build())
								.build())
						.group(OptionGroup.createBuilder()
								.name(class_2561.method_43471("hotbarcustomizer.config.group.crosshair"))
								.option(Option.<Boolean>createBuilder().name(class_2561.method_43471("hotbarcustomizer.config.crosshairColorEnabled")).binding(def.crosshairColorEnabled, () -> config.crosshairColorEnabled, v -> config.crosshairColorEnabled = v).controller(TickBoxControllerBuilder::create).build())
								.option(Option.<Color>createBuilder().name(class_2561.method_43471("hotbarcustomizer.config.crosshairColor")).binding(def.crosshairColor, () -> config.crosshairColor, v -> config.crosshairColor = v).controller(ColorControllerBuilder::create).build())
								.build())
						.group(OptionGroup.createBuilder()
								.name(class_2561.method_43471("hotbarcustomizer.config.group.hearts"))
								.option(Option.<Boolean>createBuilder().name(class_2561.method_43471("hotbarcustomizer.config.heartColorEnabled")).binding(def.heartColorEnabled, () -> config.heartColorEnabled, v -> config.heartColorEnabled = v).controller(TickBoxControllerBuilder::create).build())
								.option(Option.<Color>createBuilder().name(class_2561.method_43471("hotbarcustomizer.config.heartColor")).binding(def.heartColor, () -> config.heartColor, v -> config.heartColor = v).controller(ColorControllerBuilder::create).build())
								.build())
						.group(OptionGroup.createBuilder()
								.name(class_2561.method_43471("hotbarcustomizer.config.group.hunger"))
								.option(Option.<Boolean>createBuilder().name(class_2561.method_43471("hotbarcustomizer.config.hungerColorEnabled")).binding(def.hungerColorEnabled, () -> config.hungerColorEnabled, v -> config.hungerColorEnabled = v).controller(TickBoxControllerBuilder::create).build())
								.option(Option.<Color>createBuilder().name(class_2561.method_43471("hotbarcustomizer.config.hungerColor")).binding(def.hungerColor, () -> config.hungerColor, v -> config.hungerColor = v).controller(ColorControllerBuilder::create).build())
								.build())
						.group(OptionGroup.createBuilder()
								.name(class_2561.method_43471("hotbarcustomizer.config.group.armor"))
								.option(Option.<Boolean>createBuilder().name(class_2561.method_43471("hotbarcustomizer.config.armorColorEnabled")).binding(def.armorColorEnabled, () -> config.armorColorEnabled, v -> config.armorColorEnabled = v).controller(TickBoxControllerBuilder::create).build())
								.option(Option.<Color>createBuilder().name(class_2561.method_43471("hotbarcustomizer.config.armorColor")).binding(def.armorColor, () -> config.armorColor, v -> config.armorColor = v).controller(ColorControllerBuilder::create).build())
								.build())
						.build())
				.save(config::save)
				.build()
				.generateScreen(parent);
	}
}
