// Stand-in for Minecraft's MinecraftClient: ticks, then draws the current screen over a plain sky.
package net.minecraft;

import java.io.File;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_1657 field_1724;
	public class_437 field_1755;
	public File field_1697 = new File(".");
	public final class_327 field_1772 = new class_327();
	private final class_1076 language = new class_1076();
	private final class_276 framebuffer = new class_276();
	private final class_374 toasts = new class_374();
	private final class_1144 sounds = new class_1144();
	private boolean running = true;

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public void method_1507(class_437 screen) {
		field_1755 = screen;
		// Null stays null; Minecraft opens the title screen when no world is loaded.
		if (screen != null) {
			screen.method_25423(this, 480, 270);
		}
	}

	public class_4071 method_18506() {
		return null;
	}

	public class_374 method_1566() {
		return toasts;
	}

	public class_1076 method_1526() {
		return language;
	}

	public class_276 method_1522() {
		return framebuffer;
	}

	public class_1144 method_1483() {
		return sounds;
	}

	public void method_1592() {
		running = false;
	}

	public void method_1514() {
		while (running) {
			// One tick per frame, unthrottled; Minecraft ticks twenty times a second.
			ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
			class_332 context = new class_332(framebuffer);
			context.method_25294(0, 0, 480, 270, 0xFF78A7FF);
			if (field_1755 != null) {
				field_1755.method_25394(context, -1, -1, 0);
			}
		}
	}
}
