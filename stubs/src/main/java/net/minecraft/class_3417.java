// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
	public static final class_3414 field_17481 = new class_3414(class_2960.method_60654("item.book.page_turn"));
	public static final class_3414 field_17617 = new class_3414(class_2960.method_60654("block.sweet_berry_bush.pick_berries"));
}
