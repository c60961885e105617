// Stand-in for Minecraft's PlayerEntity: the main hand is the first inventory slot.
package net.minecraft;

public class class_1657 extends class_1309 {
	private final class_1661 inventory = new class_1661();
	private class_1799 offHand = class_1799.field_8037;

	public class_1657(class_1937 world) {
		super(null, world);
	}

	public class_1799 method_5998(class_1268 hand) {
		return hand == class_1268.field_5808 ? inventory.field_7547.get(0) : offHand;
	}

	public void method_6122(class_1268 hand, class_1799 stack) {
		if (hand == class_1268.field_5808) {
			inventory.field_7547.set(0, stack);
		} else {
			offHand = stack;
		}
	}

	public class_1661 method_31548() {
		return inventory;
	}

	/** Spawns the stack at the player. */
	public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
		class_1542 item = new class_1542(method_37908(), method_23317(), method_23318(), method_23321(), stack);
		method_37908().method_8649(item);
		return item;
	}
}
