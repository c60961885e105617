// Stand-in for Minecraft's ScreenshotRecorder.
package net.minecraft;

import java.io.File;
import java.io.IOException;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

public class class_318 {
	/** Writes the framebuffer as PNG to {@code dir/screenshots/name}. */
	public static void method_22690(File dir, String name, class_276 framebuffer, Consumer<class_2561> receiver) {
		File file = new File(dir, "screenshots/" + name);
		file.getParentFile().mkdirs();
		try {
			ImageIO.write(framebuffer.image, "png", file);
			// Literal English here; Minecraft sends a translated message linking the file.
			receiver.accept(class_2561.method_43470("Saved screenshot as " + name));
		} catch (IOException e) {
			receiver.accept(class_2561.method_43470("Couldn't save screenshot: " + e.getMessage()));
		}
	}
}
