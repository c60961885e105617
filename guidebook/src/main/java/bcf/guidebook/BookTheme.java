/*
 * Holds every colour of the book screen in one immutable record, built through a Builder that
 * starts from a fixed default palette. Each Builder setter replaces one related group of colours
 * and returns the builder, so calls chain in any order. build() copies the fields into the record
 * in component order. Two colours, rule and pageNumber, may stay unset and are then taken from
 * pageEdge and buttonText as those stand when build() runs.
 */
package bcf.guidebook;

/** Every colour the book screen uses, plus an optional texture. */
public record BookTheme(
	net.minecraft.class_2960 texture,
	int panel,
	int border,
	int light,
	int shadow,
	int tab,
	int tabHover,
	int page,
	int pageEdge,
	int rule,
	int title,
	int heading,
	int body,
	int soft,
	int slot,
	int slotEdge,
	int arrow,
	int button,
	int buttonHover,
	int buttonOff,
	int buttonEdge,
	int buttonLight,
	int buttonShadow,
	int buttonText,
	int buttonTextOff,
	int pageNumber
) {
	/**
	 * Every field keeps its default unless a setter changes it.
	 */
	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		/**
		 * Stays null unless texture() is called, so a theme has no texture by default.
		 */
		private net.minecraft.class_2960 texture;
		private int panel = 0xFF6E7480;
		private int border = 0xFF000000;
		private int light = 0xFF9AA0AC;
		private int shadow = 0xFF454A54;
		private int tab = 0xFF565B66;
		private int tabHover = 0xFF8A909C;
		private int page = 0xFFF6F3EC;
		private int pageEdge = 0xFFB4B0A6;
		/**
		 * Boxed so that null can mean unset. For example, page(0xFFFFFFFF, 0xFF808080) with no
		 * rule() call yields rule 0xFF808080.
		 */
		private Integer rule;
		private int title = 0xFF202020;
		private int heading = 0xFF3A3A8A;
		private int body = 0xFF303030;
		private int soft = 0xFF6A6A6A;
		private int slot = 0xFFE4E1D8;
		private int slotEdge = 0xFF9C988E;
		private int arrow = 0xFF7A766C;
		private int button = 0xFF4E535E;
		private int buttonHover = 0xFF6A7080;
		private int buttonOff = 0xFF7C818C;
		private int buttonEdge = 0xFF22252B;
		private int buttonLight = 0xFF8E94A0;
		private int buttonShadow = 0xFF33373F;
		private int buttonText = 0xFFFFFFFF;
		private int buttonTextOff = 0xFFB8BCC4;
		private Integer pageNumber;

		private Builder() {
		}

		public Builder texture(net.minecraft.class_2960 texture) {
			this.texture = texture;
			return this;
		}

		/**
		 * The light and shadow given here are the panel's, not the buttons'.
		 */
		public Builder panel(int color, int light, int shadow) {
			this.panel = color;
			this.light = light;
			this.shadow = shadow;
			return this;
		}

		public Builder border(int color) {
			this.border = color;
			return this;
		}

		public Builder tabs(int color, int hover) {
			this.tab = color;
			this.tabHover = hover;
			return this;
		}

		public Builder page(int color, int edge) {
			this.page = color;
			this.pageEdge = edge;
			return this;
		}

		public Builder rule(int color) {
			this.rule = color;
			return this;
		}

		public Builder ink(int title, int heading, int body, int soft) {
			this.title = title;
			this.heading = heading;
			this.body = body;
			this.soft = soft;
			return this;
		}

		public Builder slots(int color, int edge, int arrow) {
			this.slot = color;
			this.slotEdge = edge;
			this.arrow = arrow;
			return this;
		}

		/**
		 * Changing the text colour here also changes an unset page number.
		 */
		public Builder buttons(
			int face,
			int hover,
			int disabled,
			int border,
			int light,
			int shadow,
			int text,
			int disabledText
		) {
			this.button = face;
			this.buttonHover = hover;
			this.buttonOff = disabled;
			this.buttonEdge = border;
			this.buttonLight = light;
			this.buttonShadow = shadow;
			this.buttonText = text;
			this.buttonTextOff = disabledText;
			return this;
		}

		public Builder pageNumber(int color) {
			this.pageNumber = color;
			return this;
		}

		/** An unset rule takes the page edge colour, an unset page number the button text colour. */
		public BookTheme build() {
			// Arguments must follow the record's component order. All of them but texture are
			// ints, so a swap would still compile.
			return new BookTheme(
				texture,
				panel,
				border,
				light,
				shadow,
				tab,
				tabHover,
				page,
				pageEdge,
				rule == null ? pageEdge : rule,
				title,
				heading,
				body,
				soft,
				slot,
				slotEdge,
				arrow,
				button,
				buttonHover,
				buttonOff,
				buttonEdge,
				buttonLight,
				buttonShadow,
				buttonText,
				buttonTextOff,
				pageNumber == null ? buttonText : pageNumber
			);
		}
	}
}
