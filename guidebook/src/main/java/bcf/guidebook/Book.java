package bcf.guidebook;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

/** A mod's guide book: its theme, its chapters and the translation keys they use. Books are registered by mod id
 *  through {@link #of(String, BookTheme, Supplier)} and looked up again with {@link #of(String)}. */
public final class Book {
	/**
	 * Insertion order is kept. Registering the same mod id again replaces the earlier book in
	 * lookups.
	 */
	private static final Map<String, Book> BOOKS = new LinkedHashMap<>();

	private final String modId;
	private final BookTheme theme;
	private final Supplier<List<Chapter>> chapters;
	private final AttachmentType<Boolean> gotBook;
	/**
	 * Empty until standIns is called, so every recipe entry maps to itself.
	 */
	private Map<String, String> standIns = Map.of();
	private class_1792 item;

	private Book(String modId, BookTheme theme, Supplier<List<Chapter>> chapters) {
		this.modId = modId;
		this.theme = theme;
		this.chapters = chapters;
		// One attachment per book, under "<modId>:got_guide_book". persistent with copyOnDeath
		// keeps the flag across saves and respawns.
		this.gotBook = AttachmentRegistry.create(class_2960.method_60655(modId, "got_guide_book"),
			b -> b.persistent(Codec.BOOL).copyOnDeath());
	}

	/** Chapters are supplied lazily and built anew on every call to {@link #chapters()}. */
	public static Book of(String modId, BookTheme theme, Supplier<List<Chapter>> chapters) {
		Book book = new Book(modId, theme, chapters);
		BOOKS.put(modId, book);
		return book;
	}

	public static Book of(String modId) {
		return BOOKS.get(modId);
	}

	/** Item ids (or {@code #tag} names) replaced by other item ids when recipe entries are turned into stacks. */
	public Book standIns(Map<String, String> standIns) {
		// Snapshot of the argument: later changes to the caller's map have no effect, and null
		// keys or values throw.
		this.standIns = Map.copyOf(standIns);
		return this;
	}

	public String modId() {
		return this.modId;
	}

	public BookTheme theme() {
		return this.theme;
	}

	public List<Chapter> chapters() {
		return this.chapters.get();
	}

	/** Translation key of a book string: {@code <modId>.book.<name>}. */
	public String key(String name) {
		return this.modId + ".book." + name;
	}

	/** The book item's own name key. */
	public String titleKey() {
		return "item." + this.modId + ".guide_book";
	}

	/** Every translation key the book uses: the title, chapter titles and all section keys. */
	public List<String> keys() {
		// The set drops keys shared by several chapters or sections and keeps first-use order,
		// with the title first.
		Set<String> keys = new LinkedHashSet<>(List.of(titleKey()));
		for (Chapter chapter : chapters()) {
			keys.add(chapter.title());
			chapter.sections().forEach(section -> keys.addAll(section.keys()));
		}
		return List.copyOf(keys);
	}

	/** {@code "<language>:<key>"} entries for keys the mod's lang files lack. */
	public List<String> missingKeys(String... languages) {
		List<String> keys = keys();
		List<String> missing = new ArrayList<>();
		for (String language : languages) {
			// A language without a lang file throws instead of listing its keys as missing.
			JsonObject lang = json("assets/" + this.modId + "/lang/" + language + ".json");
			keys.stream().filter(key -> !lang.has(key))
				.forEach(key -> missing.add(language + ":" + key));
		}
		return missing;
	}

	/** A single picture from {@code <modId>:textures/gui/book/<name>.png}. */
	public Section.Pictures picture(String name, int size, int textureSize, boolean framed) {
		return new Section.Pictures(List.of(class_2960.method_60655(this.modId,
			"textures/gui/book/" + name + ".png")), size, textureSize, framed);
	}

	/** Builds a 3x3 grid from the mod's recipe json; shaped patterns are centred in the grid, shapeless
	 *  ingredients fill it in order. */
	public Section.Recipe recipe(String name) {
		JsonObject json = json("data/" + this.modId + "/recipe/" + name + ".json");
		List<class_1799> grid = new ArrayList<>(Collections.nCopies(9, class_1799.field_8037));
		if (json.has("pattern")) {
			JsonArray pattern = json.getAsJsonArray("pattern");
			JsonObject keys = json.getAsJsonObject("key");
			int rows = pattern.size();
			// Column count comes from the first row, so later rows must be at least that long.
			int cols = pattern.get(0).getAsString().length();
			for (int r = 0; r < rows; r++) {
				String row = pattern.get(r).getAsString();
				for (int c = 0; c < cols; c++) {
					String symbol = String.valueOf(row.charAt(c));
					if (keys.has(symbol)) {
						// Integer halves of the free space centre the pattern: a 1x1 lands at
						// index 4, a 2x2 has offset 0 and sits top-left. Spaces and unknown
						// symbols leave empty slots.
						grid.set((r + (3 - rows) / 2) * 3 + c + (3 - cols) / 2, stack(keys.get(symbol)));
					}
				}
			}
		} else {
			JsonArray ingredients = json.getAsJsonArray("ingredients");
			// More than nine ingredients overflow the grid and throw.
			for (int i = 0; i < ingredients.size(); i++) {
				grid.set(i, stack(ingredients.get(i)));
			}
		}
		return new Section.Recipe(grid, stack(json.getAsJsonObject("result").get("id")));
	}

	/** Tags are written as {@code #<tag>} and are expected to have a stand-in item. */
	private class_1799 stack(JsonElement id) {
		String name = !id.isJsonObject() ? id.getAsString() : id.getAsJsonObject().has("tag")
			? "#" + id.getAsJsonObject().get("tag").getAsString() : id.getAsJsonObject().get("item").getAsString();
		return new class_1799(class_7923.field_41178.method_10223(
			class_2960.method_60654(this.standIns.getOrDefault(name, name))));
	}

	/** Reads a json file from the mod's own resources. */
	private JsonObject json(String path) {
		try {
			// A missing mod container or file throws NoSuchElementException. Read errors are
			// rethrown unchecked.
			return JsonParser.parseString(Files.readString(FabricLoader.getInstance().getModContainer(this.modId)
				.orElseThrow().findPath(path).orElseThrow(), StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Set by {@link GuideBookItem}'s constructor. */
	void item(class_1792 item) {
		this.item = item;
	}

	public AttachmentType<Boolean> gotBook() {
		return this.gotBook;
	}

	/** Gives the book to a player who has never received it; the flag is persistent and kept on death. */
	public void giveOnce(class_3222 player) {
		// Any attached value counts as received, even false.
		if (player.hasAttached(this.gotBook)) return;
		// item is only set once a GuideBookItem has been built for this book.
		class_1799 book = new class_1799(this.item);
		if (!player.method_31548().method_7394(book)) player.method_7328(book, false);
		// The flag is set after the stack is either added or handed to method_7328.
		player.setAttached(this.gotBook, true);
	}

	/** Calls {@link #giveOnce(class_3222)} for every player joining the server. */
	public void giveOnJoin() {
		// Each call adds another listener, so call it once.
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> giveOnce(handler.method_32311()));
	}
}
