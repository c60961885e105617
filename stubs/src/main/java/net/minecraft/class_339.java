// Stand-in for Minecraft's ClickableWidget.
package net.minecraft;

public abstract class class_339 {
	private final int x;
	private final int y;
	private final int width;
	private final int height;
	private final class_2561 message;
	public boolean field_22763 = true;
	private boolean hovered;

	protected class_339(int x, int y, int width, int height, class_2561 message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public int method_46426() {
		return x;
	}

	public int method_46427() {
		return y;
	}

	public int method_25368() {
		return width;
	}

	public int method_25364() {
		return height;
	}

	public class_2561 method_25369() {
		return message;
	}

	public boolean method_25367() {
		return hovered;
	}

	/**
	 * Tooltips are dropped; Minecraft's widget shows them on hover.
	 */
	public void method_47400(class_7919 tooltip) {
	}

	private boolean over(double mouseX, double mouseY) {
		return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		hovered = over(mouseX, mouseY);
		method_48579(context, mouseX, mouseY, delta);
	}

	protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

	/** A left click on an active widget presses it. */
	public boolean method_25402(double mouseX, double mouseY, int button) {
		if (!field_22763 || button != 0 || !over(mouseX, mouseY)) {
			return false;
		}
		// No click sound; Minecraft plays the button press sound first.
		method_25306();
		return true;
	}

	public void method_25306() {
	}
}
