// Stand-in for Minecraft's FeatureContext.
package net.minecraft;

public record class_5821<FC extends class_3037>(class_5281 method_33652, class_2338 method_33655, class_5819 method_33654, FC method_33656) {
}
