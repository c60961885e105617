// Stand-in for Minecraft's Language: the client language's translations from every mod's assets/*/lang/<code>.json.
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.fabricmc.loader.api.FabricLoader;

public class class_2477 {
	private static class_2477 instance;
	private final Map<String, String> translations = new HashMap<>();

	public static class_2477 method_10517() {
		if (instance == null) {
			instance = new class_2477();
			// Reads only the selected language; Minecraft loads en_us beneath it, so keys the
			// selected language lacks fall back to English.
			String file = "lang/" + class_310.method_1551().method_1526().method_4669() + ".json";
			FabricLoader.getInstance().getAllMods().forEach(mod -> mod.getRootPaths().forEach(root -> {
				try (Stream<Path> namespaces = Files.list(root.resolve("assets"))) {
					for (Path lang : namespaces.map(ns -> ns.resolve(file)).filter(Files::exists).toList()) {
						JsonParser.parseString(Files.readString(lang)).getAsJsonObject().entrySet()
							.forEach(e -> instance.translations.put(e.getKey(), e.getValue().getAsString()));
					}
				} catch (java.nio.file.NoSuchFileException e) {
					// A mod without assets.
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}));
		}
		return instance;
	}

	public boolean method_4678(String key) {
		return translations.containsKey(key);
	}

	/** A missing key reads as the key itself. */
	public String method_4679(String key) {
		return translations.getOrDefault(key, key);
	}
}
