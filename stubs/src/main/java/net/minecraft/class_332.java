// Stand-in for Minecraft's DrawContext: draws on the client's framebuffer image.
package net.minecraft;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import javax.imageio.ImageIO;

import net.fabricmc.loader.api.FabricLoader;

public class class_332 {
	/** Read once, as the game's texture manager keeps them. */
	private static final Map<class_2960, Optional<BufferedImage>> TEXTURES = new HashMap<>();
	private final Graphics2D graphics;

	public class_332(class_276 framebuffer) {
		graphics = framebuffer.image.createGraphics();
		graphics.scale(2, 2);
	}

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		graphics.setColor(new Color(color, true));
		graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
	}

	public void method_51439(class_327 font, class_2561 text, int x, int y, int color, boolean shadow) {
		// The font and shadow arguments are ignored; Minecraft's DrawContext draws an offset
		// shadow when shadow is true.
		text(text.getString(), text.method_10866(), x, y, color);
	}

	public void method_51430(class_327 font, class_5481 text, int x, int y, int color, boolean shadow) {
		text(text.text(), text.style(), x, y, color);
	}

	public void method_27534(class_327 font, class_2561 text, int centerX, int y, int color) {
		method_51439(font, text, centerX - font.method_1727(text.getString()) / 2, y, color, true);
	}

	private void text(String text, class_2583 style, int x, int y, int color) {
		graphics.setColor(new Color(color, true));
		// An AWT monospaced font replaces Minecraft's glyph font, so drawn text need not span the
		// 6 pixels a character that class_327 measures.
		graphics.setFont(new Font(Font.MONOSPACED, style.italic() ? Font.ITALIC : Font.PLAIN, 10));
		graphics.drawString(text, x, y + 8);
	}

	/** An item is a square coloured from its id. */
	public void method_51427(class_1799 stack, int x, int y) {
		method_25294(x, y, x + 16, y + 16, 0xFF000000 | id(stack).hashCode());
	}

	/** A tooltip is a dark box with the item's id. */
	public void method_51446(class_327 font, class_1799 stack, int x, int y) {
		method_25294(x + 12, y - 12, x + 18 + font.method_1727(id(stack)), y, 0xF0100010);
		text(id(stack), class_2583.field_24360, x + 15, y - 11, -1);
	}

	private static String id(class_1799 stack) {
		return String.valueOf(class_7923.field_41178.method_10221(stack.method_7909()));
	}

	public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		method_25293(texture, x, y, width, height, u, v, width, height, textureWidth, textureHeight);
	}

	/** Draws the region of a texture from the mod's {@code assets/<ns>/<path>}; a magenta square where there is none. */
	public void method_25293(class_2960 texture, int x, int y, int width, int height, float u, float v,
		int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
		Optional<BufferedImage> image = TEXTURES.computeIfAbsent(texture, id -> FabricLoader.getInstance().getAllMods().stream()
			.flatMap(mod -> mod.findPath("assets/" + id.method_12836() + "/" + id.method_12832()).stream()).findFirst().map(file -> {
				try {
					return ImageIO.read(file.toFile());
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}));
		if (image.isEmpty()) {
			method_25294(x, y, x + width, y + height, 0xFFFF00FF);
			return;
		}
		float scale = (float) image.get().getWidth() / textureWidth;
		graphics.drawImage(image.get(), x, y, x + width, y + height, (int) (u * scale), (int) (v * scale),
			(int) ((u + regionWidth) * scale), (int) ((v + regionHeight) * scale), null);
	}
}
