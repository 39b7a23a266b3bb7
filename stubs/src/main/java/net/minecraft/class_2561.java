// Stand-in for Minecraft's Text (class_2561): a literal or a translation key, shown through the loaded language files.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public record class_2561(String text, boolean translatable) {
	private static final Map<String, String> LANGUAGE = new HashMap<>();

	public static class_2561 method_43470(String literal) {
		return new class_2561(literal, false);
	}

	public static class_2561 method_43471(String key) {
		return new class_2561(key, true);
	}

	/** Adds assets/NAMESPACE/lang/en_us.json from the class path, if there is one. */
	public static void loadLanguage(String namespace) throws IOException {
		// Only en_us is read, whatever language is chosen, unlike the game, which lays the
		// selected language over en_us.
		try (InputStream in = class_2561.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
			if (in == null) return;
			try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
				LANGUAGE.putAll(new Gson().fromJson(reader, new TypeToken<Map<String, String>>() { }.getType()));
			}
		}
	}

	/** A key with no entry shows raw, as in the game. */
	public String getString() {
		return translatable ? LANGUAGE.getOrDefault(text, text) : text;
	}
}
