// Stand-in for Fabric Loader's FabricLoader: the game dir, the mods' entrypoints, and the start of the game.
package net.fabricmc.loader.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	private Path gameDir = Path.of("");
	private List<JsonObject> mods = List.of();

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	/** DIR/config of --gameDir DIR, created when asked for. */
	public Path getConfigDir() {
		try {
			return Files.createDirectories(gameDir.resolve("config"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** A new instance of each class that the mods name under the key in their fabric.mod.json. */
	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> entrypoints = new ArrayList<>();
		for (JsonObject mod : mods) {
			JsonArray names = mod.getAsJsonObject("entrypoints").getAsJsonArray(key);
			if (names == null) continue;
			for (var name : names) {
				try {
					// A new instance on every call; Fabric Loader creates each entrypoint once and
					// reuses it.
					entrypoints.add(type.cast(Class.forName(name.getAsString(), true, FabricLoader.class.getClassLoader()).getConstructor().newInstance()));
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Cannot create entrypoint " + name, e);
				}
			}
		}
		return entrypoints;
	}

	/** Called by the launcher with the mods that it found: datagen, or the mods' initializers and then the client. */
	public static void launch(String[] args, List<JsonObject> mods) throws IOException {
		for (int i = 0; i + 1 < args.length; i++) if (args[i].equals("--gameDir")) INSTANCE.gameDir = Path.of(args[i + 1]);
		INSTANCE.mods = mods;
		if (Boolean.getBoolean("fabric-api.datagen")) {
			for (DataGeneratorEntrypoint entrypoint : INSTANCE.getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
				FabricDataGenerator generator = new FabricDataGenerator();
				entrypoint.onInitializeDataGenerator(generator);
				generator.run();
			}
			return;
		}
		// Fabric API's resource loader: each mod's language file joins the game's.
		for (JsonObject mod : mods) class_2561.loadLanguage(mod.get("id").getAsString());
		INSTANCE.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		INSTANCE.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		new class_310().run();
	}
}
