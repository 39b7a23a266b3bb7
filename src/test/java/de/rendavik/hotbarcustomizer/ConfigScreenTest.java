/*
 * Drives the mod's config screen through typed commands in a launched game and checks the HUD
 * draws, the screen's printed lines and the JSON file. Saving reaches the running HUD, the file
 * and a later run; ESCAPE without save changes nothing; the controllers refuse unreadable text,
 * clamp and snap numbers, and reset to defaults.
 */
package de.rendavik.hotbarcustomizer;

import static de.rendavik.hotbarcustomizer.Game.gameDir;
import static de.rendavik.hotbarcustomizer.Game.lines;
import static de.rendavik.hotbarcustomizer.Game.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

class ConfigScreenTest {
	@Test
	void savedChangesReachTheGameAndTheFile() throws Exception {
		Path dir = gameDir("yacl-save", null);
		String out = run(dir, """
				press O
				screen
				set hotbarcustomizer.config.hotbarColor #FF0000
				set hotbarcustomizer.config.hotbarOpacity 0.5
				set hotbarcustomizer.config.heartColorEnabled false
				save
				press ESCAPE
				hud
				""");
		assertFalse(out.contains("hotbarcustomizer.config."), "every name on the screen is translated");
		// That screen line was printed before the set commands ran, so it still shows the default
		// colour.
		assertTrue(out.contains("    Hotbar Color: #FFFFFF"));
		// Opacity 0.5 over red gives 0x7FFF0000 on both hotbar sprites, while the heart stays
		// 0xFFFFFFFF because its tint is switched off.
		assertEquals(List.of("draw hud/hotbar 0x7FFF0000", "draw hud/hotbar_selection 0x7FFF0000", "draw hud/heart/full 0xFFFFFFFF"), lines(out, "draw ").subList(0, 3));

		JsonObject file = JsonParser.parseString(Files.readString(dir.resolve("config/hotbarcustomizer.json"))).getAsJsonObject();
		assertEquals(0xFFFF0000, file.get("hotbarColor").getAsInt());
		assertEquals(0.5f, file.get("hotbarOpacity").getAsFloat());
		assertFalse(file.get("heartColorEnabled").getAsBoolean());

		// A fresh run reads the saved file, so the tint persists across restarts.
		assertEquals(List.of("draw hud/hotbar 0x7FFF0000"), lines(run(dir, "hud\n"), "draw hud/hotbar "));
	}

	@Test
	void closingWithoutSaveChangesNothing() throws Exception {
		Path dir = gameDir("yacl-escape", null);
		String out = run(dir, "press O\nset hotbarcustomizer.config.hotbarColor #FF0000\npress ESCAPE\nhud\npress O\nscreen\n");
		assertEquals(List.of("draw hud/hotbar 0xFFFFFFFF"), lines(out, "draw hud/hotbar "));
		assertTrue(out.contains("    Hotbar Color: #FFFFFF"));
		// gameDir removed any earlier file and save never ran, so no file exists.
		assertFalse(Files.exists(dir.resolve("config/hotbarcustomizer.json")));
	}

	@Test
	void controllersRefuseClampSnapAndReset() throws Exception {
		// The file starts with a blue inventory colour, so the reset visibly brings back the
		// default.
		String out = run(gameDir("yacl-rules", "{\"inventoryColor\": " + 0xFF0000FF + "}"), """
				press O
				set hotbarcustomizer.config.hotbarColor red
				set hotbarcustomizer.config.hotbarEnabled yes
				set hotbarcustomizer.config.expBarOpacity x
				set hotbarcustomizer.config.hotbarOpacity 1.7
				set hotbarcustomizer.config.expBarOpacity 0.333
				set hotbarcustomizer.config.inventoryOpacity -2
				reset hotbarcustomizer.config.inventoryColor
				screen
				""");
		assertEquals(List.of("refused: red for Hotbar Color", "refused: yes for Show Hotbar", "refused: x for Experience Bar Opacity"), lines(out, "refused: "));
		// 1.7 clamps to 1.0, -2 clamps to 0.0 and 0.333 snaps to 0.33, while each refused value
		// leaves its option at the default.
		for (String shown : List.of("Hotbar Color: #FFFFFF", "Show Hotbar: true", "Hotbar Opacity: 1.0", "Experience Bar Opacity: 0.33", "Inventory Opacity: 0.0", "Inventory Color: #FFFFFF")) {
			assertTrue(out.contains("    " + shown + "\n"), shown);
		}
	}
}
