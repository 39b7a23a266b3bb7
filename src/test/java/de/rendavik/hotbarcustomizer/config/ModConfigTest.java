/*
 * Checks ModConfig's file round trip in the test's working directory. A missing, empty or
 * malformed file loads as all defaults, and a config with every public field changed saves and
 * loads back equal.
 */
package de.rendavik.hotbarcustomizer.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.Color;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/** Runs in target/test-run (see the pom), whose config/ is the config dir. */
class ModConfigTest {
	private static final Path FILE = Path.of("config", "hotbarcustomizer.json");

	private static void assertSameValues(ModConfig expected, ModConfig actual) throws IllegalAccessException {
		// Compares every public instance field with equals, so each field is covered without being
		// named.
		for (Field field : ModConfig.class.getFields()) {
			if (!Modifier.isStatic(field.getModifiers())) assertEquals(field.get(expected), field.get(actual), field.getName());
		}
	}

	@Test
	void missingEmptyOrUnreadableFileGivesDefaults() throws Exception {
		Files.createDirectories(FILE.getParent());
		Files.deleteIfExists(FILE);
		assertSameValues(new ModConfig(), ModConfig.load());
		Files.writeString(FILE, "");
		assertSameValues(new ModConfig(), ModConfig.load());
		Files.writeString(FILE, "{ \"hotbarColor\": [ not json");
		assertSameValues(new ModConfig(), ModConfig.load());
	}

	@Test
	void saveThenLoadKeepsEveryValue() throws Exception {
		ModConfig config = new ModConfig();
		for (Field field : ModConfig.class.getFields()) {
			if (field.getType() == boolean.class) field.set(config, false);
			if (field.getType() == float.class) field.set(config, 0.25f);
			if (field.getType() == Color.class) field.set(config, new Color(0x12, 0x34, 0x56, 0x78));
			// Each field must differ from its default, so the round trip cannot pass by falling
			// back to defaults; alpha 0x78 checks that the colour's alpha is kept.
			if (!Modifier.isStatic(field.getModifiers())) assertNotEquals(field.get(new ModConfig()), field.get(config), field.getName());
		}
		config.save();
		assertSameValues(config, ModConfig.load());
	}
}
