// Stand-in for Minecraft's Blocks.
package net.minecraft;

/**
 * Only four blocks here; Minecraft's Blocks registers every vanilla block.
 */
public class class_2246 {
	public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637()));
	public static final class_2248 field_10340 = register("stone", new class_2248(class_4970.class_2251.method_9637()));
	public static final class_2248 field_10431 = register("oak_log", new class_2248(class_4970.class_2251.method_9637()));
	public static final class_2248 field_10503 = register("oak_leaves", new class_2397(class_4970.class_2251.method_9637()));

	private static class_2248 register(String id, class_2248 block) {
		return class_2378.method_10230(class_7923.field_41175, class_2960.method_60654(id), block);
	}
}
