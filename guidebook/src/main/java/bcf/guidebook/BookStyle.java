package bcf.guidebook;

/** Shared layout sizes and text styling of the guide book screen. */
public final class BookStyle {
	/** The font every book text is set in. */
	public static final net.minecraft.class_2960 FONT = net.minecraft.class_2583.field_24359;

	private BookStyle() {}

	public static net.minecraft.class_5250 styled(net.minecraft.class_5250 text) {
		return text.method_27694(style -> style.method_27704(FONT));
	}

	/** A translatable line set in the book's font. */
	public static net.minecraft.class_5250 translated(String key, Object... args) {
		return styled(net.minecraft.class_2561.method_43469(key, args));
	}

	/**
	 * Heading lines are one unit taller than body lines.
	 */
	public static final int HEADING_LINE = 10;
	public static final int TEXT_LINE = 9;
	public static final int GAP = 5;

	public static final int PANEL_W = 232;
	public static final int PANEL_H = 230;
	public static final int TAB_W = 26;
	public static final int TAB_H = 24;
	public static final int TAB_GAP = 3;
	public static final int PAGE_MARGIN = 8;

	public static final int TEXT_MARGIN = 6;
	public static final int HEADER_H = 20;
	public static final int FOOTER_H = 24;
	/**
	 * 232 - 2 * 14 = 204, an inset of 14 on each side of the panel.
	 */
	public static final int TEXT_W = PANEL_W - 2 * 14;

	/**
	 * Fixed page body height. Section layout has to fit within it.
	 * Content starts at top + 30 and the page area ends at top + 206, so 170 px leaves 6 px spare.
	 */
	public static final int CONTENT_H = 170;

	/** A vanilla item slot's size. */
	public static final int SLOT_SIZE = 18;
	public static final int BUTTON_W = 22;
	public static final int BUTTON_H = 18;
}
