// Stand-in for the Fabric loader's ModContainer: the folder that holds a fabric.mod.json.
package net.fabricmc.loader.api;

import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Optional;

public record ModContainer(JsonObject json, Path root) {
	/** Present files only. */
	public Optional<Path> findPath(String file) {
		return Optional.of(root.resolve(file)).filter(Files::exists);
	}

	public List<Path> getRootPaths() {
		return List.of(root);
	}
}
