// Stand-in for Minecraft's ThrownItemEntity.
package net.minecraft;

public abstract class class_3857 extends class_1676 {
	private class_1799 stack;

	protected class_3857(class_1299<? extends class_3857> type, class_1937 world) {
		super(type, world);
	}

	protected class_3857(class_1299<? extends class_3857> type, double x, double y, double z, class_1937 world) {
		this(type, world);
		method_5814(x, y, z);
	}

	/** Starts at the owner's position. */
	protected class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world) {
		// Starts at the owner's feet; Minecraft starts thrown items 0.1 below the owner's eye
		// height.
		this(type, owner.method_23317(), owner.method_23318(), owner.method_23321(), world);
		method_7432(owner);
	}

	public void method_16940(class_1799 stack) {
		this.stack = stack.method_46651(1);
	}

	/** The default item's stack until one is set. */
	public class_1799 method_7495() {
		return stack == null ? new class_1799(method_16942()) : stack;
	}

	protected abstract class_1792 method_16942();
}
