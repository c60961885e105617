// Stand-in for Minecraft's AbstractBlock: the overridable defaults.
package net.minecraft;

public abstract class class_4970 {
	protected class_4970(class_2251 settings) {
	}

	protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_2248.method_9541(0, 0, 0, 16, 16, 16);
	}

	protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
		return true;
	}

	protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighbor, class_1936 world,
		class_2338 pos, class_2338 neighborPos) {
		return state;
	}

	protected boolean method_9542(class_2680 state) {
		// Always false; Minecraft returns whether the settings enabled random ticks.
		return false;
	}

	protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
	}

	protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos,
		class_1657 player, class_1268 hand, class_3965 hit) {
		return class_9062.field_47731;
	}

	public static class class_2251 {
		public static class_2251 method_9637() {
			return new class_2251();
		}
	}
}
