// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	private final class_1792 item;
	private int count;

	public class_1799(class_1792 item) {
		this(item, 1);
	}

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean method_7960() {
		return item == null || item == class_1802.field_8162 || count <= 0;
	}

	public class_1792 method_7909() {
		return method_7960() ? class_1802.field_8162 : item;
	}

	public int method_7947() {
		return method_7960() ? 0 : count;
	}

	public boolean method_31574(class_1792 item) {
		return method_7909() == item;
	}

	public class_1799 method_46651(int count) {
		// Copies only item and count; Minecraft's copyWithCount also copies components.
		return method_7960() ? field_8037 : new class_1799(item, count);
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	/** There is no creative mode: it decrements. */
	public void method_57008(int amount, class_1309 entity) {
		method_7934(amount);
	}

	@Override
	public String toString() {
		return method_7947() + " " + method_7909();
	}
}
