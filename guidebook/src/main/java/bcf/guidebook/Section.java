package bcf.guidebook;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2960;

/** One block of a chapter's content; {@link bcf.guidebook.client.GuideBookScreen} lays out and draws each kind. */
public sealed interface Section {
	record Heading(String key) implements Section {
	}

	record Text(String key, Object... args) implements Section {
	}

	/** Drawn in italics and the soft ink. */
	record Quote(String key, Object... args) implements Section {
	}

	record Note(String key, Object... args) implements Section {
	}

	/** A row of item icons followed by text. */
	record ItemLine(List<class_1799> icons, String key, Object... args) implements Section {
	}

	/** A side x side grid of one stack, with the texts of its keys beside it. */
	record ItemGrid(class_1799 stack, int side, List<String> textKeys) implements Section {
	}

	/** A 3x3 crafting grid, row by row, and its result. */
	record Recipe(List<class_1799> grid, class_1799 result) implements Section {
	}

	record Pictures(List<class_2960> textures, int size, int textureSize, boolean framed) implements Section {
	}

	/** Starts a new page, unless the page is still empty. */
	record Break() implements Section {
	}

	/** The translation keys the section shows. */
	default List<String> keys() {
		return switch (this) {
			case Heading heading -> List.of(heading.key());
			case Text text -> List.of(text.key());
			case Quote quote -> List.of(quote.key());
			case Note note -> List.of(note.key());
			case ItemLine line -> List.of(line.key());
			case ItemGrid grid -> grid.textKeys();
			default -> List.of();
		};
	}
}
