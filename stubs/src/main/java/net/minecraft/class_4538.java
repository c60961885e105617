// Stand-in for Minecraft's WorldView.
package net.minecraft;

public interface class_4538 extends class_1922 {
	/** Outside the build height. */
	boolean method_31606(class_2338 pos);
}
