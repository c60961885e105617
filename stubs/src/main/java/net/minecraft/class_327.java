// Stand-in for Minecraft's TextRenderer: 6 pixels a character.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {
	public final int field_2000 = 9;

	public int method_1727(String text) {
		return text.length() * 6;
	}

	/** Splits at spaces and line breaks into lines no wider than the width. */
	public List<class_5481> method_1728(class_2561 text, int width) {
		List<class_5481> lines = new ArrayList<>();
		for (String paragraph : text.getString().split("\n", -1)) {
			String line = "";
			for (String word : paragraph.split(" ")) {
				if (!line.isEmpty() && method_1727(line + " " + word) > width) {
					lines.add(new class_5481(line, text.method_10866()));
					line = word;
				} else {
					line = line.isEmpty() ? word : line + " " + word;
				}
			}
			lines.add(new class_5481(line, text.method_10866()));
		}
		return lines;
	}
}
