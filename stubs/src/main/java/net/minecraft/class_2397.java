// Stand-in for Minecraft's LeavesBlock.
package net.minecraft;

public class class_2397 extends class_2248 {
	public static final class_2758 field_11199 = class_2758.method_11867("distance", 1, 7);
	public static final class_2746 field_11200 = class_2746.method_11825("persistent");

	public class_2397(class_2251 settings) {
		super(settings);
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// No waterlogged property, and the default distance is 1, where Minecraft's leaves default
		// to 7.
		builder.method_11667(field_11199, field_11200);
	}
}
