// Stand-in for Minecraft's MutableText.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
	private final String key;
	private final String literal;
	private final Object[] args;
	private final List<class_2561> siblings = new ArrayList<>();
	private class_2583 style = class_2583.field_24360;

	class_5250(String key, String literal, Object... args) {
		this.key = key;
		this.literal = literal;
		this.args = args;
	}

	@Override
	public String getString() {
		// Formats with String.format, which throws on a bad pattern; Minecraft parses only %s and
		// %n$s itself and falls back to the raw text.
		StringBuilder text = new StringBuilder(key == null ? literal : String.format(class_2477.method_10517().method_4679(key),
			Arrays.stream(args).map(arg -> arg instanceof class_2561 t ? t.getString() : arg).toArray()));
		siblings.forEach(sibling -> text.append(sibling.getString()));
		return text.toString();
	}

	@Override
	public class_2583 method_10866() {
		return style;
	}

	@Override
	public List<class_2561> method_10855() {
		return siblings;
	}

	public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) {
		style = styleUpdater.apply(style);
		return this;
	}

	public class_5250 method_27693(String text) {
		return method_10852(class_2561.method_43470(text));
	}

	public class_5250 method_10852(class_2561 text) {
		siblings.add(text);
		return this;
	}
}
