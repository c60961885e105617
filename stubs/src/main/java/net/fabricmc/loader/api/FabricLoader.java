// Stand-in for the Fabric loader: the mods are the fabric.mod.json files on the class path.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class FabricLoader {
	private static FabricLoader instance;
	private final Map<String, ModContainer> mods = new LinkedHashMap<>();

	private FabricLoader() throws Exception {
		for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
			Path file = Path.of(url.toURI());
			JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
			mods.put(json.get("id").getAsString(), new ModContainer(json, file.getParent()));
		}
	}

	public static FabricLoader getInstance() {
		try {
			return instance == null ? instance = new FabricLoader() : instance;
		} catch (Exception e) {
			throw new IllegalStateException("Cannot read the mods", e);
		}
	}

	public Optional<ModContainer> getModContainer(String id) {
		return Optional.ofNullable(mods.get(id));
	}

	public Collection<ModContainer> getAllMods() {
		// Holds only the class-path fabric.mod.json mods, without the built-in ones Fabric's
		// loader lists, such as minecraft.
		return mods.values();
	}

	/** Instances of the classes each mod names under the key. */
	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> entrypoints = new ArrayList<>();
		for (ModContainer mod : mods.values()) {
			JsonObject all = mod.json().getAsJsonObject("entrypoints");
			for (JsonElement name : all != null && all.has(key) ? all.getAsJsonArray(key) : new com.google.gson.JsonArray()) {
				try {
					// Only plain class-name strings work here; Fabric's loader also takes object
					// entries and method or field references.
					entrypoints.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Cannot make entrypoint " + name, e);
				}
			}
		}
		return entrypoints;
	}

	public boolean isDevelopmentEnvironment() {
		return Boolean.getBoolean("fabric.development");
	}
}
