/*
 * Launches the game with the mod once per test and checks its printed lines. The tests cover the
 * config screen opened by key, from Mod Menu and from the inventory's gear button; HUD sprites
 * tinted from the config file; data generation; and the screen accessor and invoker used by
 * another mod. Each run has its own directory under target/games, with the config file written or
 * removed first.
 */
package de.rendavik.hotbarcustomizer;

import static de.rendavik.hotbarcustomizer.Game.gameDir;
import static de.rendavik.hotbarcustomizer.Game.lines;
import static de.rendavik.hotbarcustomizer.Game.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.Test;

class GameJobsTest {
	/** Each HUD colour its own; opacities 0.5 and 0.25 become alpha 0x7F and 0x3F. Left open for more keys. */
	private static final String COLOURS = """
			{"hotbarColor": %d, "hotbarOpacity": 0.5, "heartColor": %d, "hungerColor": %d, "armorColor": %d,
			 "expBarColor": %d, "expBarOpacity": 0.25, "crosshairColor": %d, "inventoryColor": %d, "inventoryOpacity": 0.5
			""".formatted(0xFFFF0000, 0xFF0000FF, 0xFF123456, 0xFF654321, 0xFF00FF00, 0xFFABCDEF, 0xFF00FFFF);
	private static final List<String> COLOURED_HUD = List.of(
			"draw hud/hotbar 0x7FFF0000",
			"draw hud/hotbar_selection 0x7FFF0000",
			"draw hud/heart/full 0xFF0000FF",
			"draw hud/food_full 0xFF123456",
			"draw hud/armor_full 0xFF654321",
			"draw hud/experience_bar_background 0x3F00FF00",
			"draw hud/experience_bar_progress 0x3F00FF00",
			"draw hud/crosshair 0xFFABCDEF");

	@Test
	void keyOOpensConfigScreenOverTheOpenScreen() throws Exception {
		// Only one parent line appears: the first O opens the screen over no screen, and O pressed
		// in the inventory leaves the inventory shown.
		String out = run(gameDir("key", null), "press O\nscreen\npress ESCAPE\nscreen\ninventory\npress O\nscreen\n");
		assertEquals(List.of("screen: Hotbar Customizer", "screen: none", "screen: Inventory"), lines(out, "screen: "));
		assertEquals(List.of("parent: none"), lines(out, "parent: "));
	}

	@Test
	void modMenuOpensConfigScreenAndEscapeReturnsThere() throws Exception {
		// The mods screen is the config screen's parent, so ESCAPE goes back to Mods.
		String out = run(gameDir("modmenu", null), "modmenu\nscreen\npress ESCAPE\nscreen\n");
		assertEquals(List.of("screen: Hotbar Customizer", "screen: Mods"), lines(out, "screen: "));
		assertEquals(List.of("parent: Mods"), lines(out, "parent: "));
	}

	@Test
	void hudDrawsConfiguredColours() throws Exception {
		assertEquals(COLOURED_HUD, lines(run(gameDir("hud", COLOURS + "}"), "hud\n"), "draw "));
	}

	@Test
	void hudKeepsGameColourWhenSwitchedOffAndHidesHotbar() throws Exception {
		List<String> masterOff = lines(run(gameDir("master", COLOURS + ", \"customColorEnabled\": false}"), "hud\n"), "draw ");
		// With the master switch off, all eight draws still happen, each one untinted.
		assertEquals(8, masterOff.size());
		assertTrue(masterOff.stream().allMatch(line -> line.endsWith(" 0xFFFFFFFF")), masterOff.toString());

		List<String> heartOff = lines(run(gameDir("heart", COLOURS + ", \"heartColorEnabled\": false}"), "hud\n"), "draw ");
		assertEquals(COLOURED_HUD.stream().map(line -> line.replace("heart/full 0xFF0000FF", "heart/full 0xFFFFFFFF")).toList(), heartOff);

		List<String> hidden = lines(run(gameDir("hidden", COLOURS + ", \"hotbarEnabled\": false}"), "hud\n"), "draw ");
		// Hiding the hotbar drops its two draws, and the other six keep their tints.
		assertEquals(COLOURED_HUD.subList(2, 8), hidden);
	}

	@Test
	void inventoryGearButtonOpensConfigScreen() throws Exception {
		// The click at 288,48 falls inside the gear button, which spans 283 to 294 across and 43
		// to 54 down.
		String out = run(gameDir("inventory", COLOURS + "}"), "inventory\nscreen\nclick 288 48\nscreen\n");
		// The inventory background gets colour 0x00FFFF with inventoryOpacity 0.5, which gives
		// alpha 0x7F.
		assertEquals(List.of("draw container/inventory 0x7F00FFFF"), lines(out, "draw "));
		assertEquals(List.of("button \"⚙\" at 283,43 size 12x12"), lines(out, "button "));
		assertEquals(List.of("screen: Inventory", "screen: Hotbar Customizer"), lines(out, "screen: "));
		assertEquals(List.of("parent: Inventory"), lines(out, "parent: "));

		// Without the button the same click hits nothing, so the inventory stays open.
		out = run(gameDir("nobutton", "{\"showInventoryButton\": false}"), "inventory\nscreen\nclick 288 48\nscreen\n");
		assertEquals(List.of(), lines(out, "button "));
		assertEquals(List.of("screen: Inventory", "screen: Inventory"), lines(out, "screen: "));
	}

	@Test
	void dataGenerationCreatesOnePack() throws Exception {
		// The datagen property makes the game run data generation and exit without starting the
		// client.
		String out = run(gameDir("datagen", null), "", "-Dfabric-api.datagen=true");
		assertEquals(List.of("datagen: 1 pack(s), 0 provider(s), 0 file(s) generated"), lines(out, "datagen: "));
	}

	@Test
	void screenAccessorAndInvokerServeOtherMods() throws Exception {
		// Adds the othermod folder so that its fabric.mod.json is found; this later -cp wins over
		// the default one.
		String classpath = String.join(File.pathSeparator, Game.CLASSPATH, "target/test-classes", "target/test-classes/othermod");
		String out = run(gameDir("othermod", null), "modmenu\ntick\nscreen\n", "-cp", classpath);
		assertEquals(List.of("accessor gives the client: true"), lines(out, "accessor "));
		// OtherMod added the button on the tick, while the config screen was open.
		assertEquals(List.of("button \"added\" at 1,2 size 3x4"), lines(out, "button "));
	}
}
