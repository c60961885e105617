package bcf.guidebook.client;

import bcf.guidebook.Book;
import bcf.guidebook.GuideBookItem;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_310;

/** Client side of the guide book: opens the book screen. */
public final class GuideBookClient implements ClientModInitializer {
	/** Screenshot hook, enabled with {@code -Dbcf.guidebook.shots=<mod>,<mod>}: captures every page of each listed
	 *  mod's book in turn, then stops the game. */
	private static int shot = -1;
	/**
	 * Tick counter shared by both phases. It is reset whenever a phase completes or is
	 * interrupted.
	 */
	private static int wait;
	private static int mod;

	@Override
	public void onInitializeClient() {
		GuideBookItem.opener = book -> class_310.method_1551().method_1507(new GuideBookScreen(book));
		String shots = System.getProperty("bcf.guidebook.shots");
		if (shots != null) {
			ClientTickEvents.END_CLIENT_TICK.register(minecraft -> bookShots(minecraft, shots.split(",")));
		}
	}

	private static void bookShots(class_310 minecraft, String[] modIds) {
		if (mod >= modIds.length) {
			return;
		}
		String modId = modIds[mod];
		Book book = Book.of(modId);
		if (shot < 0) {
			// Wait for the view over a live world: opening first would capture the menu screen.
			if (book == null || minecraft.field_1724 == null
				|| minecraft.field_1755 != null || minecraft.method_18506() != null) {
				// Resetting here means the 40 ticks must pass in one unbroken stretch of the plain
				// world view.
				wait = 0;
				return;
			}
			if (++wait < 40) {
				return;
			}
			wait = 0;
			shot = 0;
			minecraft.method_1507(new GuideBookScreen(book, 0));
			return;
		}
		// Closing the book during capture stalls the hook until a book screen is open again.
		if (!(minecraft.field_1755 instanceof GuideBookScreen screen)) {
			return;
		}
		// Keep toasts out of the capture.
		minecraft.method_1566().method_2000();
		// Ten ticks per page give the turned page time to draw before capture.
		if (++wait < 10) {
			return;
		}
		wait = 0;
		// shot + 1 numbers files from 01, for example book_<mod>_<lang>_01.png.
		net.minecraft.class_318.method_22690(
			minecraft.field_1697,
			String.format("book_%s_%s_%02d.png", modId, minecraft.method_1526().method_4669(), shot + 1),
			minecraft.method_1522(),
			message -> {
			}
		);
		if (++shot < screen.pageCount()) {
			screen.turnTo(shot);
		} else if (++mod < modIds.length) {
			// Back to -1, so the next mod's book waits again for the world view once this screen
			// is closed.
			shot = -1;
			minecraft.method_1507(null);
		} else {
			minecraft.method_1592();
		}
	}
}
