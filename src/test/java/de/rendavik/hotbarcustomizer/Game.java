package de.rendavik.hotbarcustomizer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the stand-in game with the mod as the README's start command does, types the input, and
 * returns what it printed.
 */
final class Game {
	/**
	 * The build must set this; Path.of throws on a null property.
	 */
	static final Path BASE_DIR = Path.of(System.getProperty("basedir"));
	static final String CLASSPATH = "target/classes" + File.pathSeparator + "target/lib/*";

	/** target/games/NAME, with the config file holding the JSON, or none when it is null. */
	static Path gameDir(String name, String configJson) throws IOException {
		Path dir = BASE_DIR.resolve("target/games/" + name);
		Path file = Files.createDirectories(dir.resolve("config")).resolve("hotbarcustomizer.json");
		if (configJson == null) Files.deleteIfExists(file);
		else Files.writeString(file, configJson);
		return dir;
	}

	/** The last -cp among the java options wins over the start command's. */
	static String run(Path gameDir, String input, String... javaOptions) throws IOException, InterruptedException {
		List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", CLASSPATH));
		command.addAll(List.of(javaOptions));
		// Options must come before the main class; after it they become the game's arguments.
		command.addAll(List.of("net.fabricmc.loader.impl.launch.Knot", "--gameDir", gameDir.toString()));
		// Runs from BASE_DIR so that the relative class path resolves.
		Process game = new ProcessBuilder(command).directory(BASE_DIR.toFile()).redirectError(ProcessBuilder.Redirect.INHERIT).start();
		// Closing stdin after the input marks its end for the game.
		try (var in = game.getOutputStream()) {
			in.write(input.getBytes());
		}
		// Read all output before waitFor, or a full pipe could stall the game.
		String out = new String(game.getInputStream().readAllBytes());
		game.waitFor();
		return out;
	}

	/** The printed lines that start with the prefix. */
	static List<String> lines(String out, String prefix) {
		return out.lines().filter(line -> line.startsWith(prefix)).toList();
	}
}
