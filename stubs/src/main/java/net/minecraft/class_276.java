// Stand-in for Minecraft's Framebuffer: a plain image, the 480x270 GUI at scale 2.
package net.minecraft;

import java.awt.image.BufferedImage;

public class class_276 {
	public final BufferedImage image = new BufferedImage(960, 540, BufferedImage.TYPE_INT_RGB);
}
