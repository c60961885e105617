// Stand-in for Minecraft's BlockPos.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_2338(int method_10263, int method_10264, int method_10260) {
	public static class_2338 method_49638(class_2374 pos) {
		return new class_2338((int) Math.floor(pos.method_10216()), (int) Math.floor(pos.method_10214()), (int) Math.floor(pos.method_10215()));
	}

	/** Every position in the box between two corners, both included. */
	public static Iterable<class_2338> method_10097(class_2338 from, class_2338 to) {
		// Builds new positions, and none when any from coordinate exceeds its to; Minecraft's
		// iterate orders the corners on each axis and reuses one mutable position.
		List<class_2338> box = new ArrayList<>();
		for (int x = from.method_10263; x <= to.method_10263; x++) {
			for (int y = from.method_10264; y <= to.method_10264; y++) {
				for (int z = from.method_10260; z <= to.method_10260; z++) {
					box.add(new class_2338(x, y, z));
				}
			}
		}
		return box;
	}

	public class_2338 method_10069(int x, int y, int z) {
		return new class_2338(method_10263 + x, method_10264 + y, method_10260 + z);
	}

	public class_2338 method_10081(class_2338 other) {
		return method_10069(other.method_10263, other.method_10264, other.method_10260);
	}

	public class_2338 method_10084() {
		return method_10069(0, 1, 0);
	}

	public int method_19455(class_2338 other) {
		return Math.abs(method_10263 - other.method_10263) + Math.abs(method_10264 - other.method_10264) + Math.abs(method_10260 - other.method_10260);
	}
}
