// Stand-in for Minecraft's OrderedText: one wrapped line and its style.
package net.minecraft;

public record class_5481(String text, class_2583 style) {
}
