// Stand-in for Minecraft's BlockState: a block and its property values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public record class_2680(class_2248 method_26204, Map<class_2769<?>, Comparable<?>> values) {
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
		if (!values.containsKey(property)) {
			throw new IllegalArgumentException("Cannot get property " + property.name + " as it does not exist in " + this);
		}
		return (T) values.get(property);
	}

	public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
		if (!values.containsKey(property) || !property.values.contains(value)) {
			throw new IllegalArgumentException("Cannot set property " + property.name + " to " + value + " on " + this);
		}
		// Each change builds a new state; Minecraft hands back shared precomputed states, so equal
		// states are == there but only equals here.
		Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return new class_2680(method_26204, changed);
	}

	public boolean method_28498(class_2769<?> property) {
		return values.containsKey(property);
	}

	public boolean method_27852(class_2248 block) {
		return method_26204 == block;
	}

	/** The only tag is LEAVES: every leaves block. */
	public boolean method_26164(class_6862<class_2248> tag) {
		return tag == class_3481.field_15503 && method_26204 instanceof class_2397;
	}

	public boolean method_26184(class_4538 world, class_2338 pos) {
		return method_26204.method_9558(this, world, pos);
	}
}
