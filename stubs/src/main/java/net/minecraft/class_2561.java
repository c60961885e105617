// Stand-in for Minecraft's Text.
package net.minecraft;

import java.util.List;

public interface class_2561 {
	/** The text as shown: translated, formatted, with its siblings appended. */
	String getString();

	class_2583 method_10866();

	List<class_2561> method_10855();

	static class_5250 method_43469(String key, Object... args) {
		return new class_5250(key, null, args);
	}

	static class_5250 method_43471(String key) {
		return method_43469(key);
	}

	static class_5250 method_43470(String text) {
		return new class_5250(null, text);
	}

	static class_5250 method_43473() {
		return method_43470("");
	}
}
