package example;

import bcf.guidebook.Book;
import bcf.guidebook.BookTheme;
import bcf.guidebook.Chapter;
import bcf.guidebook.GuideBookItem;
import bcf.guidebook.Section;

import java.util.List;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/** A small mod that uses the guide book library as a mod would. */
public final class Example implements ModInitializer {
	@Override
	public void onInitialize() {
		Book book = Book.of("example", BookTheme.builder().page(0xFFF3EAD3, 0xFFB8A17A).build(), Example::chapters)
			.standIns(Map.of("#c:stones", "minecraft:stone"));
		class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("example", "guide_book"),
			new GuideBookItem(new class_1792.class_1793(), book));
		book.giveOnJoin();
	}

	/** Built when the book opens, once every mod's items are registered. */
	private static List<Chapter> chapters() {
		Book book = Book.of("example");
		class_1799 meal = new class_1799(class_1802.field_8324);
		// Resolved by id from the item registry, so this line depends on ralbelia having
		// registered olive_pit before the chapters are built.
		class_1799 pit = new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654("ralbelia:olive_pit")));
		return List.of(
			new Chapter(book.key("basics"), meal, Chapter.Side.LEFT, List.of(
				new Section.Heading(book.key("welcome")),
				new Section.Text(book.key("intro"), "Ralbelia"),
				new Section.Quote(book.key("saying")),
				new Section.Note(book.key("note")),
				new Section.ItemLine(List.of(meal, pit), book.key("bone_meal")),
				new Section.Break(),
				new Section.ItemGrid(meal, 3, List.of(book.key("grid"), book.key("grid_more"))))),
			new Chapter(book.key("crafting"), pit, Chapter.Side.RIGHT, List.of(
				new Section.Heading(book.key("sharpening")),
				book.recipe("sharpened_olive_pit"),
				new Section.Heading(book.key("orchard")),
				book.picture("orchard", 64, 64, true))));
	}
}
