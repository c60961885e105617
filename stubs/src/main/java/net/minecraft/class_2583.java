// Stand-in for Minecraft's Style: a font and italics.
package net.minecraft;

public record class_2583(class_2960 font, boolean italic) {
	public static final class_2960 field_24359 = class_2960.method_60654("default");
	public static final class_2583 field_24360 = new class_2583(field_24359, false);

	public class_2583 method_27704(class_2960 font) {
		return new class_2583(font, italic);
	}

	public class_2583 method_10978(Boolean italic) {
		// A null italic throws on unboxing here; Minecraft's Style takes null as unset.
		return new class_2583(font, italic);
	}
}
