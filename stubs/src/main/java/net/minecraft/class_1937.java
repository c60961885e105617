// Stand-in for Minecraft's World: block states in a map, and lists of what happened in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_5281 {
	private final boolean client;
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	public class_5819 field_9229 = new class_5819();
	public final List<class_1297> entities = new ArrayList<>();
	public final List<List<Object>> sounds = new ArrayList<>();
	public final List<List<Object>> events = new ArrayList<>();
	public final List<List<Object>> particles = new ArrayList<>();
	public final List<List<Object>> statuses = new ArrayList<>();

	public class_1937(boolean client) {
		this.client = client;
	}

	@Override
	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	@Override
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		// Flags are ignored and it always succeeds; Minecraft's World returns false outside the
		// height limits or for an unchanged state.
		blocks.put(pos, state);
		return true;
	}

	@Override
	public boolean method_31606(class_2338 pos) {
		return pos.method_10264() < -64 || pos.method_10264() > 319;
	}

	public boolean method_8608() {
		return client;
	}

	public class_5819 method_8409() {
		return field_9229;
	}

	public boolean method_8649(class_1297 entity) {
		return entities.add(entity);
	}

	public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		sounds.add(Arrays.asList(source, pos, sound, category, volume, pitch));
	}

	public void method_43276(class_5712 event, class_2338 pos, class_5712.class_7397 emitter) {
		events.add(Arrays.asList(event, pos, emitter));
	}

	public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
		particles.add(Arrays.asList(particle, x, y, z));
	}

	public void method_8421(class_1297 entity, byte status) {
		statuses.add(Arrays.asList(entity, status));
	}
}
