package bcf.guidebook;

/** The guide book item; using it opens its {@link Book} on the client. */
public class GuideBookItem extends net.minecraft.class_1792 {
	/** Does nothing until the client installs a screen opener. */
	public static java.util.function.Consumer<Book> opener = book -> {
	};

	private final Book book;

	public GuideBookItem(net.minecraft.class_1792.class_1793 properties, Book book) {
		super(properties);
		this.book = book;
		// The last item built for a book is the one that Book.giveOnce hands out.
		book.item(this);
	}

	public Book book() {
		return this.book;
	}

	@Override
	public net.minecraft.class_1271<net.minecraft.class_1799> method_7836(
		net.minecraft.class_1937 level,
		net.minecraft.class_1657 player,
		net.minecraft.class_1268 hand
	) {
		// The opener runs only when this check holds. The held stack is returned unchanged either
		// way.
		if (level.method_8608()) {
			opener.accept(this.book);
		}
		return net.minecraft.class_1271.method_22427(player.method_5998(hand));
	}
}
