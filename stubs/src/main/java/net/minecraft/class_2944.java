// Stand-in for Minecraft's TreeFeature.
package net.minecraft;

public class class_2944 {
	/** Air or leaves. */
	public static boolean method_27371(class_5281 world, class_2338 pos) {
		class_2680 state = world.method_8320(pos);
		return state.method_27852(class_2246.field_10124) || state.method_26164(class_3481.field_15503);
	}
}
