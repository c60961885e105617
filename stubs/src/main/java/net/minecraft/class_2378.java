// Stand-in for Minecraft's Registry: entries by id.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class class_2378<T> {
	private final Map<class_2960, T> entries = new HashMap<>();
	private final Map<T, class_2960> ids = new HashMap<>();
	private final Supplier<T> fallback;

	class_2378(Supplier<T> fallback) {
		this.fallback = fallback;
	}

	/** An unknown id gives the registry's default entry. */
	public T method_10223(class_2960 id) {
		return entries.containsKey(id) ? entries.get(id) : fallback.get();
	}

	public class_2960 method_10221(T entry) {
		return ids.get(entry);
	}

	public Codec<T> method_39673() {
		return new Codec<>() {
		};
	}

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		// A repeated id overwrites the entry; Minecraft's registry throws on a duplicate key.
		registry.entries.put(id, entry);
		registry.ids.put(entry, id);
		return entry;
	}
}
