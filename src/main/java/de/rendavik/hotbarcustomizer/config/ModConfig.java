/*
 * Holds every customization setting as public fields and persists them as pretty-printed JSON in
 * hotbarcustomizer.json under Fabric's config directory. One shared instance is loaded when the
 * class initializes. Colors are stored as their packed integer. The get…ARGB helpers merge a color
 * with an opacity into one packed ARGB int; the heart, hunger, armor, crosshair and selection
 * colors always use full opacity.
 */
package de.rendavik.hotbarcustomizer.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class ModConfig {
	/**
	 * Color is written as the single int from getRGB and read back with the alpha flag set, so
	 * alpha survives a round trip; white (255, 255, 255) is stored as -1.
	 */
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting()
			.registerTypeAdapter(Color.class, (JsonSerializer<Color>) (src, typeOfSrc, context) -> new JsonPrimitive(src.getRGB()))
			.registerTypeAdapter(Color.class, (JsonDeserializer<Color>) (json, typeOfT, context) -> new Color(json.getAsInt(), true))
			.create();

	private static final Path CONFIG_FILE = FabricLoader.getInstance().getConfigDir().resolve("hotbarcustomizer.json");

	/**
	 * Static initializers run in textual order, so GSON and CONFIG_FILE above are already set when
	 * load() runs; moving this line above them would make load() see null fields.
	 */
	public static ModConfig INSTANCE = load();

	// Sichtbarkeit
	public boolean hotbarEnabled = true;
	public boolean customColorEnabled = true;
	public Color hotbarColor = new Color(255, 255, 255);
	public float hotbarOpacity = 1.0f;

	// Aktive Slot-Farbe
	public boolean hotbarSelectionColorEnabled = true;
	public Color hotbarSelectionColor = new Color(255, 255, 255);

	// Inventar
	public boolean showInventoryButton = true;
	public boolean inventoryColorEnabled = true;
	public Color inventoryColor = new Color(255, 255, 255);
	public float inventoryOpacity = 1.0f;

	// EXP Bar
	public boolean expBarColorEnabled = true;
	public Color expBarColor = new Color(255, 255, 255);
	public float expBarOpacity = 1.0f;

	// Crosshair
	public boolean crosshairColorEnabled = true;
	public Color crosshairColor = new Color(255, 255, 255);

	// Herzen
	public boolean heartColorEnabled = true;
	public Color heartColor = new Color(255, 255, 255);

	// Hunger
	public boolean hungerColorEnabled = true;
	public Color hungerColor = new Color(255, 255, 255);

	// Rüstung
	public boolean armorColorEnabled = true;
	public Color armorColor = new Color(255, 255, 255);

	// Hilfsmethoden
	public int getHotbarARGB() { return getARGB(hotbarColor, hotbarOpacity); }
	public int getInventoryARGB() { return getARGB(inventoryColor, inventoryOpacity); }
	public int getExpBarARGB() { return getARGB(expBarColor, expBarOpacity); }

	public int getHeartARGB() { return getARGB(heartColor, 1.0f); }
	public int getHungerARGB() { return getARGB(hungerColor, 1.0f); }
	public int getArmorARGB() { return getARGB(armorColor, 1.0f); }
	public int getCrosshairARGB() { return getARGB(crosshairColor, 1.0f); }
	public int getSelectionARGB() { return getARGB(hotbarSelectionColor, 1.0f); }

	/**
	 * The opacity is scaled to 0–255 and truncated (1.0 gives 255, 0.5 gives 127), and the color's
	 * own alpha is ignored. Inputs are expected in 0..1 as the sliders enforce; the mask keeps
	 * only the low byte.
	 */
	private int getARGB(Color c, float alpha) {
		int a = (int) (alpha * 255f) & 0xFF;
		return (a << 24) | (c.getRed() << 16) | (c.getGreen() << 8) | (c.getBlue());
	}

	/**
	 * Falls back to a fresh default instance when the file is missing, when reading or parsing
	 * throws (the stack trace is printed), or when Gson returns null, as it does for an empty
	 * file. Keys absent from the JSON keep their field initializer values because Gson uses the
	 * no-arg constructor.
	 */
	public static ModConfig load() {
		if (Files.exists(CONFIG_FILE)) {
			try (BufferedReader reader = Files.newBufferedReader(CONFIG_FILE)) {
				ModConfig config = GSON.fromJson(reader, ModConfig.class);
				if (config != null) return config;
			} catch (Exception e) { e.printStackTrace(); }
		}
		return new ModConfig();
	}

	/**
	 * Overwrites the whole file with the current fields. An IOException is printed and not
	 * rethrown, so callers cannot tell whether the write succeeded.
	 */
	public void save() {
		try (BufferedWriter writer = Files.newBufferedWriter(CONFIG_FILE)) {
			GSON.toJson(this, writer);
		} catch (IOException e) { e.printStackTrace(); }
	}
}
