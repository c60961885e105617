// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8162 = register("air");
	public static final class_1792 field_8324 = register("bone_meal");
	public static final class_1792 field_20391 = register("stone");

	private static class_1792 register(String id) {
		// Each entry is a plain item here, where Minecraft makes stone a block item and bone meal
		// its own item class.
		return class_2378.method_10230(class_7923.field_41178, class_2960.method_60654(id), new class_1792(new class_1792.class_1793()));
	}
}
