// Stand-in for Minecraft's Block: its states are built from the properties it appends.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public class class_2248 extends class_4970 {
	protected final class_2689<class_2248, class_2680> field_10647;
	private class_2680 defaultState;
	class_1792 item;

	public class_2248(class_2251 settings) {
		super(settings);
		class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
		method_9515(builder);
		Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
		builder.properties.forEach(property -> values.put(property, property.values.get(0)));
		field_10647 = new class_2689<>(new class_2680(this, values));
		method_9590(field_10647.method_11664());
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
	}

	protected final void method_9590(class_2680 state) {
		defaultState = state;
	}

	public final class_2680 method_9564() {
		return defaultState;
	}

	/** The block item made for it, else air. */
	public class_1792 method_8389() {
		return item == null ? class_1802.field_8162 : item;
	}

	public MapCodec<? extends class_2248> method_53969() {
		return method_54094(class_2248::new);
	}

	/** A box given in sixteenths of a block. */
	public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		return new class_265(minX / 16, minY / 16, minZ / 16, maxX / 16, maxY / 16, maxZ / 16);
	}

	public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
		// Drops at the block's exact centre, with no check for empty stacks or the doTileDrops
		// rule; Minecraft's Block skips both of those cases and offsets the spawn point randomly.
		if (world instanceof class_3218) {
			world.method_8649(new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack));
		}
	}

	public static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> constructor) {
		return new MapCodec<>(null, constructor);
	}
}
