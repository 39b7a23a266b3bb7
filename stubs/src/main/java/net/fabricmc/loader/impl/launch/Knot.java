// Stand-in for Fabric Loader's launcher: boots the real Mixin library, then starts the game and the mods through its transformer.
package net.fabricmc.loader.impl.launch;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Loads every class found on its own class path itself, passing it through Mixin's transformer; the
 * JDK, Mixin, ASM, Gson, Guava and this package come from the parent, as Mixin needs.
 */
public class Knot extends URLClassLoader {
	private static final String[] PARENT_PACKAGES = {"org.spongepowered.", "org.objectweb.asm.", "com.google.", "net.fabricmc.loader.impl.launch."};
	static Knot loader;
	static IMixinTransformer transformer;

	private Knot(URL[] urls) {
		super(urls, Knot.class.getClassLoader());
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		synchronized (getClassLoadingLock(name)) {
			Class<?> c = findLoadedClass(name);
			if (c == null) {
				boolean fromParent = Arrays.stream(PARENT_PACKAGES).anyMatch(name::startsWith);
				URL url = fromParent ? null : findResource(name.replace('.', '/') + ".class");
				if (url == null) return super.loadClass(name, resolve);
				try (InputStream in = url.openStream()) {
					byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
					c = defineClass(name, bytes, 0, bytes.length);
				} catch (IOException e) {
					throw new ClassNotFoundException(name, e);
				}
			}
			if (resolve) resolveClass(c);
			return c;
		}
	}

	public static void main(String[] args) throws Exception {
		List<URL> urls = new ArrayList<>();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) urls.add(Path.of(entry).toUri().toURL());
		loader = new Knot(urls.toArray(new URL[0]));

		MixinBootstrap.init();
		List<JsonObject> mods = new ArrayList<>();
		// Every fabric.mod.json on the class path becomes a mod, with no dependency or version
		// check, unlike Fabric Loader, which resolves dependencies first.
		for (URL url : Collections.list(loader.findResources("fabric.mod.json"))) {
			try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
				mods.add(mod);
				if (mod.has("mixins")) mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
			}
		}
		MixinServiceKnot.phase.accept(MixinEnvironment.Phase.DEFAULT);

		// Starts the game through a launch method on this FabricLoader, which Fabric Loader's own
		// class lacks; Fabric Loader starts the game's main class instead.
		Class.forName("net.fabricmc.loader.api.FabricLoader", true, loader)
				.getMethod("launch", String[].class, List.class).invoke(null, args, mods);
	}
}
