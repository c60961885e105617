/*
 * A book chapter: title translation key, icon stack, side and sections.
 */
package bcf.guidebook;

import java.util.List;

public record Chapter(String title, net.minecraft.class_1799 icon, Chapter.Side side, List<Section> sections) {
	public enum Side {
		LEFT,
		RIGHT
	}
}
