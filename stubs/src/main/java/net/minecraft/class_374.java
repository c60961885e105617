// Stand-in for Minecraft's ToastManager: there are no toasts.
package net.minecraft;

public class class_374 {
	public void method_2000() {
	}
}
