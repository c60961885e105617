/*
 * Exercises GuideBookScreen through recorded frames. book() registers a two-chapter book whose
 * first chapter holds the given sections and whose second chapter is empty, and draw() renders one
 * frame into strings in draw order. The tests cover opening the book from the item, paging with
 * its log lines and sounds, drawing each kind of section with a tooltip, and the screenshot hook.
 * They all share the one client instance, so each test sets or clears the current screen it
 * depends on.
 */
package bcf.guidebook.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bcf.guidebook.Book;
import bcf.guidebook.BookTheme;
import bcf.guidebook.Chapter;
import bcf.guidebook.GuideBookItem;
import bcf.guidebook.Section;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_5481;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

class GuideBookScreenTest {
	static final class_310 CLIENT = class_310.method_1551();
	static final class_1799 ICON = new class_1799(class_1802.field_8324);

	static Book book(String modId, Section... sections) {
		return Book.of(modId, BookTheme.builder().build(), () -> List.of(
			new Chapter("testmod.book.one", ICON, Chapter.Side.LEFT, List.of(sections)),
			new Chapter("testmod.book.two", ICON, Chapter.Side.RIGHT, List.of())));
	}

	/** What a frame draws: texts, items as ids, tooltips and textures. */
	static List<String> draw(GuideBookScreen screen, int mouseX, int mouseY) {
		List<String> drawn = new ArrayList<>();
		// Only the five overridden calls are recorded: two text forms, items, tooltips and one
		// texture form. Any other drawing leaves no entry.
		screen.method_25394(new class_332(CLIENT.method_1522()) {
			@Override
			public void method_51439(class_327 font, class_2561 text, int x, int y, int color, boolean shadow) {
				drawn.add(text.getString());
			}

			@Override
			public void method_51430(class_327 font, class_5481 text, int x, int y, int color, boolean shadow) {
				drawn.add(text.text());
			}

			@Override
			public void method_51427(class_1799 stack, int x, int y) {
				drawn.add("item " + stack);
			}

			@Override
			public void method_51446(class_327 font, class_1799 stack, int x, int y) {
				drawn.add("tooltip " + stack);
			}

			@Override
			public void method_25293(class_2960 texture, int x, int y, int w, int h, float u, float v, int rw, int rh, int tw, int th) {
				drawn.add("texture " + texture);
			}
		}, mouseX, mouseY, 0);
		return drawn;
	}

	@Test
	void usingTheItemOpensItsBookOnTheClientOnly() {
		new GuideBookClient().onInitializeClient();
		Book book = book("opener");
		GuideBookItem item = new GuideBookItem(new class_1792.class_1793(), book);
		class_1657 player = new class_1657(new class_3218());
		class_1799 stack = new class_1799(item);
		player.method_6122(class_1268.field_5808, stack);
		// Clears any screen left by an earlier test, so the null check below reflects this use
		// alone.
		CLIENT.method_1507(null);
		// Used in a class_3218 world, the item hands back the same stack and opens nothing. In the
		// class_1937 built with true, the client case the test name refers to, it opens a
		// GuideBookScreen for this book.
		assertSame(stack, item.method_7836(new class_3218(), player, class_1268.field_5808).method_5466());
		assertNull(CLIENT.field_1755);
		assertSame(stack, item.method_7836(new class_1937(true), player, class_1268.field_5808).method_5466());
		assertSame(book, assertInstanceOf(GuideBookScreen.class, CLIENT.field_1755).book());
	}

	@Test
	void chaptersArePagedAndTurnedWithSoundAndLoggedOnceInDevelopment() {
		// Standard error and the development property are changed only around init and are
		// restored before any assertion, so a failing check cannot leave them changed for later
		// tests.
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true));
		System.setProperty("fabric.development", "true");
		Book book = book("testmod", new Section.Break(), new Section.Text("testmod.book.tall"),
			new Section.Heading("testmod.book.head"), new Section.Text("testmod.book.text", "x"), new Section.Break(),
			new Section.Note("testmod.book.missing"), new Section.Text("testmod.book.huge"));
		GuideBookScreen screen = new GuideBookScreen(book);
		CLIENT.method_1507(screen);
		screen.method_25423(CLIENT, 480, 270);
		System.clearProperty("fabric.development");
		System.setErr(err);
		String logged = log.toString();
		// Four pages for the first chapter plus one for the empty second give the five that
		// pageCount reports below.
		assertTrue(logged.contains("BOOK PAGES en_us: 5 pages, one=4 two=1"), logged);
		// Splitting yields one more piece than there are matches, so this counts the header lines
		// and requires exactly one.
		assertEquals(1, logged.split("BOOK PAGES").length - 1);
		assertTrue(logged.contains("BOOK KEY MISSING en_us: testmod.book.missing"), logged);
		assertFalse(logged.contains("BOOK KEY MISSING en_us: testmod.book.one"), logged);
		// Section 6, counting from zero over the seven sections, is the huge text, which needs 185
		// pixels where a page holds 170.
		assertTrue(logged.contains("BOOK OVERFLOW testmod.book.one section 6: 185 of 170 pixels"), logged);

		assertEquals(5, screen.pageCount());
		assertEquals(List.of("<", ">", "1", "2"), texts(screen).subList(0, 4));
		screen.turnTo(1);
		assertEquals(List.of("<", ">", "Head", "Some x text", "2 / 5"), texts(screen));
		screen.turnTo(3);
		// Besides the two arrows and the page number, page index 3 draws 20 texts.
		assertEquals(20 + 3, texts(screen).size());

		List<?> played = CLIENT.method_1483().played;
		played.clear();
		// A click at (360, 35) is handled, returns true and jumps to the last page; the click at
		// (330, 230) hits nothing and returns false.
		assertTrue(screen.method_25402(360, 35, 0));
		assertTrue(texts(screen).contains("5 / 5"));
		assertFalse(screen.method_25402(330, 230, 0));
		screen.method_25404(GLFW.GLFW_KEY_RIGHT, 0, 0);
		assertEquals(1, played.size());
		screen.method_25404(GLFW.GLFW_KEY_PAGE_UP, 0, 0);
		screen.method_25401(0, 0, 0, 1);
		screen.method_25402(140, 230, 0);
		assertTrue(texts(screen).contains("2 / 5"));
		screen.method_25401(0, 0, 0, -1);
		screen.method_25404(GLFW.GLFW_KEY_LEFT, 0, 0);
		screen.method_25404(GLFW.GLFW_KEY_PAGE_DOWN, 0, 0);
		// Trace from the last page, index 4: PAGE_UP goes to 3, scrolling up to 2, and the click
		// at (140, 230) to 1, where "2 / 5" shows. Scrolling down then goes to 2, LEFT to 1 and
		// PAGE_DOWN to 2. These six turns add to the one earlier sound, making seven in all.
		assertEquals(7, played.size());
		GuideBookScreen reopened = new GuideBookScreen(book);
		reopened.method_25423(CLIENT, 480, 270);
		// A new screen for the same book opens at index 2, showing "3 / 5", where the previous
		// screen stopped.
		assertTrue(texts(reopened).contains("3 / 5"));
	}

	static List<String> texts(GuideBookScreen screen) {
		// Drops item draws and the strings "One" and "Two", which leaves the page text, the arrows
		// and the page numbers.
		return draw(screen, 0, 0).stream().filter(s -> !s.startsWith("item ") && !s.equals("One") && !s.equals("Two")).toList();
	}

	@Test
	void everySectionKindIsDrawnWithTheHoveredItemsTooltip() {
		Book book = book("drawn", new Section.Heading("testmod.book.head"), new Section.Quote("testmod.book.one"),
			new Section.ItemLine(List.of(ICON), "testmod.book.two"),
			new Section.ItemGrid(new class_1799(class_1802.field_20391), 1, List.of("testmod.book.one", "testmod.book.two")),
			new Section.Recipe(List.of(ICON, ICON, ICON, ICON, ICON, ICON, ICON, ICON, ICON), ICON),
			new Section.Pictures(List.of(class_2960.method_60655("testmod", "textures/gui/book/map.png")), 16, 16, true));
		GuideBookScreen screen = new GuideBookScreen(book, 0);
		screen.method_25423(CLIENT, 480, 270);
		// The mouse at (145, 105) rests over the ItemGrid's class_1802.field_20391 stack, whose
		// tooltip is drawn last.
		List<String> drawn = draw(screen, 145, 105);
		// Entries 6 to 11 follow the sections in order: the heading, the quote, the item line's
		// icon and then its text, the grid's stack, and then both grid texts on one line.
		assertEquals(List.of("Head", "One", "item 1 minecraft:bone_meal", "Two", "item 1 minecraft:stone", "One Two"),
			drawn.subList(6, 12));
		// Two tabs, the chapter icon, the item line and the ten recipe slots.
		assertEquals(14, drawn.stream().filter(s -> s.equals("item 1 minecraft:bone_meal")).count());
		assertTrue(drawn.contains("texture testmod:textures/gui/book/map.png"));
		assertEquals("tooltip 1 minecraft:stone", drawn.get(drawn.size() - 1));
	}

	@Test
	void theShotHookCapturesEveryPageOnceTheWorldHasShown(@TempDir Path dir) {
		book("shots", new Section.Text("testmod.book.tall"), new Section.Text("testmod.book.tall"));
		// The property is only needed while the client initializer runs, so clearing it right
		// afterwards still leaves the hook active.
		System.setProperty("bcf.guidebook.shots", "shots");
		new GuideBookClient().onInitializeClient();
		System.clearProperty("bcf.guidebook.shots");
		int[] ticks = {0};
		// Ends the game after 1000 ticks so a hook that never finishes cannot hang the run; the
		// last assertion shows the hook stopped the game first.
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			if (++ticks[0] > 1000) {
				client.method_1592();
			}
		});
		CLIENT.method_1507(null);
		CLIENT.field_1697 = dir.toFile();
		CLIENT.field_1724 = new class_1657(new class_3218());
		// 39 ticks with a player and no screen still leave no screen open.
		for (int i = 0; i < 39; i++) {
			ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(CLIENT);
		}
		assertNull(CLIENT.field_1755);
		CLIENT.method_1514();
		// The run loop then saves one screenshot per page, numbered from 01, with the mod id and
		// the language in each name.
		assertEquals(List.of("book_shots_en_us_01.png", "book_shots_en_us_02.png", "book_shots_en_us_03.png"),
			List.of(new File(dir.toFile(), "screenshots").list()).stream().sorted().toList());
		assertTrue(ticks[0] < 1000);
	}
}
