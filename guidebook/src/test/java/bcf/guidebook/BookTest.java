package bcf.guidebook;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;

import org.junit.jupiter.api.Test;

class BookTest {
	static final class_1799 ICON = new class_1799(class_1802.field_8324);

	@Test
	void booksAreFoundByModIdAndReplacedOnReRegistering() {
		Book first = Book.of("testmod", BookTheme.builder().build(), List::of);
		// The one-argument Book.of is a lookup: it returns the registered instance itself, and
		// null for an id never registered.
		assertSame(first, Book.of("testmod"));
		Book second = Book.of("testmod", BookTheme.builder().build(), List::of);
		assertSame(second, Book.of("testmod"));
		assertNull(Book.of("nobody"));
	}

	@Test
	void keysComeInFirstUseOrderAndMissingOnesAreListed() {
		Book book = Book.of("testmod", BookTheme.builder().build(), () -> List.of(
			new Chapter("testmod.book.one", ICON, Chapter.Side.LEFT, List.of(
				new Section.Heading("testmod.book.head"), new Section.Break(),
				new Section.ItemGrid(ICON, 2, List.of("testmod.book.text", "testmod.book.missing")))),
			new Chapter("testmod.book.two", ICON, Chapter.Side.RIGHT, List.of(
				new Section.ItemLine(List.of(ICON), "testmod.book.one"), new Section.Quote("testmod.book.head")))));
		// Keys start with the item name key, then follow each chapter's title and its sections in
		// order. A key already seen keeps its first place, so the ItemLine's "testmod.book.one"
		// and the Quote's "testmod.book.head" add nothing, and the Break adds no key.
		assertEquals(List.of("item.testmod.guide_book", "testmod.book.one", "testmod.book.head", "testmod.book.text",
			"testmod.book.missing", "testmod.book.two"), book.keys());
		// Entries take the form "language:key" for keys absent from that language; only
		// "testmod.book.missing" lacks an en_us translation.
		assertEquals(List.of("en_us:testmod.book.missing"), book.missingKeys("en_us"));
		// A language with no translations at all throws instead of listing every key.
		assertThrows(NoSuchElementException.class, () -> book.missingKeys("fr_fr"));
	}

	@Test
	void recipesFillTheGridThroughStandIns() {
		Book book = Book.of("testmod", BookTheme.builder().build(), List::of).standIns(Map.of("#c:stones", "minecraft:stone"));
		class_1792 meal = class_1802.field_8324;
		class_1792 stone = class_1802.field_20391;
		Section.Recipe single = book.recipe("single");
		// Slots are indexed row by row as row * 3 + column, so "single" fills only the centre,
		// slot 4, and "square" fills slots 0, 3 and 4: the top left, then the left and centre of
		// the middle row.
		assertEquals(List.of(4), filled(single));
		assertSame(meal, single.grid().get(4).method_7909());
		assertSame(stone, single.result().method_7909());
		Section.Recipe square = book.recipe("square");
		assertEquals(List.of(0, 3, 4), filled(square));
		assertSame(stone, square.grid().get(3).method_7909());
		Section.Recipe loose = book.recipe("loose");
		assertEquals(List.of(0, 1), filled(loose));
		assertSame(stone, loose.grid().get(1).method_7909());
	}

	private static List<Integer> filled(Section.Recipe recipe) {
		// Indices 0 to 8 whose stack reports method_7960() as false, in ascending order.
		return java.util.stream.IntStream.range(0, 9).filter(i -> !recipe.grid().get(i).method_7960()).boxed().toList();
	}

	@Test
	void picturesComeFromTheModsBookTextures() {
		Section.Pictures picture = Book.of("testmod", BookTheme.builder().build(), List::of).picture("map", 64, 128, true);
		// Only the name picks the path, testmod:textures/gui/book/<name>.png; the two sizes do not
		// appear in it.
		assertEquals(List.of(class_2960.method_60655("testmod", "textures/gui/book/map.png")), picture.textures());
	}

	@Test
	void themeFallsBackForRuleAndPageNumber() {
		BookTheme plain = BookTheme.builder().page(0xFF111111, 0xFF222222).buttons(1, 2, 3, 4, 5, 6, 0xFF333333, 8).build();
		// With no rule or page number set, rule falls back to the second page colour and
		// pageNumber falls back to the seventh buttons argument.
		assertEquals(0xFF222222, plain.rule());
		assertEquals(0xFF333333, plain.pageNumber());
		assertNull(plain.texture());
		assertEquals(0xFF6E7480, plain.panel());
		BookTheme set = BookTheme.builder().rule(9).pageNumber(10).build();
		assertEquals(9, set.rule());
		assertEquals(10, set.pageNumber());
	}

	@Test
	void joiningPlayersGetTheBookOnceOrAtTheirFeet() {
		Book book = Book.of("joiner", BookTheme.builder().build(), List::of);
		GuideBookItem item = new GuideBookItem(new class_1792.class_1793(), book);
		book.giveOnJoin();
		class_3222 player = new class_3222(new class_3218());
		join(player);
		join(player);
		// The second join adds no copy, and the gotBook attachment stays on the player.
		assertEquals(1, player.method_31548().field_7547.stream().filter(stack -> stack.method_31574(item)).count());
		assertTrue(player.hasAttached(book.gotBook()));

		class_3218 world = new class_3218();
		class_3222 full = new class_3222(world);
		Collections.fill(full.method_31548().field_7547, new class_1799(class_1802.field_20391));
		join(full);
		// With every slot filled, the book is dropped into the world as an entity instead, and the
		// player is still marked.
		assertTrue(((class_1542) world.entities.get(0)).method_6983().method_31574(item));
		assertTrue(full.hasAttached(book.gotBook()));
	}

	private static void join(class_3222 player) {
		// Fires the handlers of the join event with a class_3244 wrapping the player; the other
		// two arguments are null.
		ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), null, null);
	}
}
