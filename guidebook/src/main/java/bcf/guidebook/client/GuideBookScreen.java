/*
 * Shows a book's chapters as fixed-size pages in a centred panel, with chapter tabs on both sides,
 * arrow buttons, and paging by keyboard or mouse wheel. Setup places the panel, then layOut wraps
 * every section's text once and packs the sections into pages by pixel height. Rendering walks the
 * current page's pre-wrapped lines and advances by those same heights, so layout and drawing must
 * agree. After setup, every page change goes through turnTo, which clamps the index, remembers it
 * per mod id and enables or disables the arrows. Icons drawn during a frame record the stack under
 * the mouse, and its tooltip is drawn last.
 */
package bcf.guidebook.client;

import bcf.guidebook.Book;
import bcf.guidebook.BookStyle;
import bcf.guidebook.BookTheme;
import bcf.guidebook.Chapter;
import bcf.guidebook.Section;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1109;
import net.minecraft.class_1799;
import net.minecraft.class_2477;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5250;
import net.minecraft.class_5481;
import net.minecraft.class_7919;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Paged guide book screen. Each chapter's sections are laid out into pages no taller than
 * BookStyle.CONTENT_H, with one tab per chapter and arrow buttons to turn pages.
 */
public class GuideBookScreen extends class_437 {
    /**
     * Width of a recipe drawing, used only to centre it horizontally in the text column.
     */
    private static final int RECIPE_W = 97;
    /**
     * Holds each mod id plus language pair already reported, so the development-only page and key
     * report runs once per pair for the life of the program.
     */
    private static final Set<String> LOGGED = new HashSet<>();
    /**
     * Last page viewed for each mod id, shared by all screens. The one-argument constructor
     * reopens at that page, and it is clamped again after layout because the page count can differ
     * by language.
     */
    private static final Map<String, Integer> LAST_PAGE = new HashMap<>();

    /**
     * One laid-out section: its text already wrapped into lines and the vertical pixels it takes,
     * which both pagination and drawing rely on.
     */
    private record Placed(Section section, List<class_5481> lines, int height) {
    }

    /**
     * Holds the index into chapters plus the sections shown on that page, in order.
     */
    private record Page(int chapter, List<Placed> sections) {
    }
    private final Book book;
    private final BookTheme theme;
    private final Logger logger;
    private final List<Chapter> chapters;
    private final List<Page> pages = new ArrayList<>();
    /**
     * Current page index, kept between 0 and pages.size() - 1 once setup has run.
     */
    private int page;
    private int left;
    private int top;
    private BookButton previous;
    private BookButton next;
    /**
     * Stack under the mouse for this frame; it is reset at the start of each render and set by
     * item().
     */
    private class_1799 hovered = class_1799.field_8037;
    /**
     * Mouse position saved each frame, so item() can hit-test icons without it being passed
     * through every drawing helper.
     */
    private int mouseX;
    private int mouseY;

    public GuideBookScreen(Book book) {
        this(book, LAST_PAGE.getOrDefault(book.modId(), 0));
    }

    public GuideBookScreen(Book book, int page) {
        super(class_2561.method_43471(book.titleKey()));

        this.book = book;
        theme = book.theme();
        logger = LoggerFactory.getLogger(book.modId());
        chapters = book.chapters();
        // Only the lower bound can be applied here; the upper bound needs the page list, which
        // exists only after layOut.
        this.page = Math.max(0, page);
    }

    public Book book() {
        return book;
    }

    public int pageCount() {
        return pages.size();
    }

    @Override
    protected void method_25426() {
        // Centred horizontally; centred vertically but kept at least 2 px from the top when the
        // window is short.
        left = (field_22789 - BookStyle.PANEL_W) / 2;
        top = Math.max(2, (field_22790 - BookStyle.PANEL_H) / 2);
        layOut();
        // Clamps a restored page to the new layout: a saved page 12 becomes 9 when only 10 pages
        // result.
        page = Math.min(page, pages.size() - 1);

        // Tabs are counted separately per side, so the first chapter on each side sits at the top
        // of that side and later ones stack below at TAB_H + TAB_GAP spacing.
        int leftTabs = 0;
        int rightTabs = 0;
        for (int i = 0; i < chapters.size(); i++) {
            boolean right = chapters.get(i).side() == Chapter.Side.RIGHT;
            int position = right ? rightTabs++ : leftTabs++;
            // On either side the tab overlaps the panel edge by 3 px.
            method_37063(new TabButton(right ? left + BookStyle.PANEL_W - 3 : left - BookStyle.TAB_W + 3, top + BookStyle.PAGE_MARGIN + position * (BookStyle.TAB_H + BookStyle.TAB_GAP), i, right));
        }

        int y = top + BookStyle.PANEL_H - BookStyle.FOOTER_H + 2;
        previous = method_37063(new BookButton(left + BookStyle.PAGE_MARGIN, y, BookStyle.BUTTON_W, BookStyle.BUTTON_H, BookStyle.styled(class_2561.method_43470("<")), button -> turnTo(page - 1)));
        next = method_37063(new BookButton(left + BookStyle.PANEL_W - BookStyle.PAGE_MARGIN - BookStyle.BUTTON_W, y, BookStyle.BUTTON_W, BookStyle.BUTTON_H, BookStyle.styled(class_2561.method_43470(">")), button -> turnTo(page + 1)));
        // The arrow buttons must exist before updateButtons reads them, which is why this call
        // comes last.
        updateButtons();
    }

    /**
     * Rebuilds the page list from scratch, so repeated calls never duplicate pages. Each chapter
     * starts on a fresh page.
     */
    private void layOut() {
        pages.clear();
        StringBuilder counts = new StringBuilder();
        // The key with an empty name yields the shared prefix, which is stripped from chapter
        // titles to keep the page report short.
        String prefix = book.key("");
        for (int c = 0; c < chapters.size(); c++) {
            // Index where this chapter's pages begin, so pages.size() - first is the chapter's
            // page count.
            int first = pages.size();
            List<Placed> current = new ArrayList<>();
            int used = 0;
            String chapter = chapters.get(c).title();
            List<Section> source = chapters.get(c).sections();

            for (int i = 0; i < source.size(); i++) {
                Placed placed = place(source.get(i));
                int needed = placed.height();
                // A heading must fit on the same page as the sections that follow it
                for (int j = i; j + 1 < source.size() && source.get(j) instanceof Section.Heading; j++) {
                    // Consecutive headings chain: for heading, heading, text the sum covers all
                    // three. The loop stops at the first non-heading, and a heading that ends the
                    // chapter adds nothing.
                    needed += place(source.get(j + 1)).height();
                }

                // A page is closed for a Break or when the section group doesn't fit, but never
                // while it is still empty, so an oversized section or a leading Break makes no
                // blank page. For example, with used = CONTENT_H - 10 and a 12 px heading followed
                // by 20 px of text, needed is 32 > 10, so the heading moves to the next page with
                // its text.
                if ((source.get(i) instanceof Section.Break || used + needed > BookStyle.CONTENT_H) && !current.isEmpty()) {
                    pages.add(new Page(c, current));
                    current = new ArrayList<>();
                    used = 0;
                }
                // Such a section is still placed, overrunning the content area, and it forces a
                // new page for whatever follows.
                if (placed.height() > BookStyle.CONTENT_H) {
                    logger.warn("BOOK OVERFLOW {} section {}: {} of {} pixels", chapter, i, placed.height(), BookStyle.CONTENT_H);
                }
                current.add(placed);
                // Only this section's own height is counted; the sections summed in the lookahead
                // are added on their own iterations.
                used += placed.height();
            }
            // The final page is always added, so a chapter without sections still gets one empty
            // page and stays reachable from its tab.
            pages.add(new Page(c, current));
            // Adds a report entry such as " name=3".
            counts.append(' ').append(chapter.startsWith(prefix) ? chapter.substring(prefix.length()) : chapter).append('=').append(pages.size() - first);
        }

        String language = field_22787.method_1526().method_4669();
        // LOGGED.add returns false for a pair already present, which skips the report.
        if (FabricLoader.getInstance().isDevelopmentEnvironment() && LOGGED.add(book.modId() + " " + language)) {
            logger.info("BOOK PAGES {}: {} pages,{}", language, pages.size(), counts);
            for (String key : book.keys()) {
                // Each key that the current language lookup lacks is logged as an error.
                if (!class_2477.method_10517().method_4678(key)) {
                    logger.error("BOOK KEY MISSING {}: {}", language, key);
                }
            }
        }
    }

    /**
     * Wraps a section's text and computes its height, including the spacing below it. layOut uses
     * the height for fitting and render uses it to advance.
     */
    private Placed place(Section section) {
        return switch (section) {
            case Section.Heading heading -> text(section, BookStyle.translated(heading.key()), BookStyle.HEADING_LINE);
            case Section.Text text -> text(section, BookStyle.translated(text.key(), text.args()), BookStyle.TEXT_LINE);
            case Section.Quote quote -> text(section, BookStyle.translated(quote.key(), quote.args()).method_27694(s -> s.method_10978(true)), BookStyle.TEXT_LINE);
            case Section.Note note -> text(section, BookStyle.translated(note.key(), note.args()), BookStyle.TEXT_LINE);
            case Section.ItemLine line -> {
                class_5250 full = BookStyle.translated(line.key(), line.args());
                // The wrap width shrinks by the icons' width plus a 2 px gap, so the text fits
                // beside the icons drawn at the left.
                List<class_5481> lines = field_22793.method_1728(full, BookStyle.TEXT_W - line.icons().size() * BookStyle.SLOT_SIZE - 2);
                // At least 17 px tall, so a one-line row still holds the icons; taller text takes
                // lines * TEXT_LINE + 1. Another 4 px of spacing is added below.
                int height = Math.max(17, lines.size() * BookStyle.TEXT_LINE + 1);
                yield new Placed(section, lines, height + 4);
            }
            case Section.ItemGrid grid -> {
                class_5250 full = BookStyle.styled(class_2561.method_43473());
                for (String key : grid.textKeys()) {
                    // The separator is empty only before anything has been appended to full, so
                    // the keys are joined by single spaces.
                    full.method_27693(full.method_10855().isEmpty() ? "" : " ").method_10852(class_2561.method_43471(key));
                }
                int gridPx = grid.side() * BookStyle.SLOT_SIZE;
                List<class_5481> lines = field_22793.method_1728(full, BookStyle.TEXT_W - gridPx - 6);
                // The height is the larger of the square grid and the text block, plus 4. For
                // example, side 2 with three lines gives max(2 * SLOT_SIZE, 3 * TEXT_LINE) + 4.
                yield new Placed(section, lines, Math.max(gridPx, lines.size() * BookStyle.TEXT_LINE) + 4);
            }
            // A recipe takes a fixed height, pictures take their square size plus 4, and a break
            // takes none.
            case Section.Recipe recipe -> new Placed(section, List.of(), 58);
            case Section.Pictures pictures -> new Placed(section, List.of(), pictures.size() + 4);
            case Section.Break b -> new Placed(section, List.of(), 0);
        };
    }

    /**
     * Wraps to the full TEXT_W. The height is line count times the per-line height plus GAP, so
     * three body lines give 3 * TEXT_LINE + GAP.
     */
    private Placed text(Section section, class_2561 text, int height) {
        List<class_5481> lines = field_22793.method_1728(text, BookStyle.TEXT_W);
        return new Placed(section, lines, lines.size() * height + BookStyle.GAP);
    }

    /**
     * A chapter's pages are contiguous and in order, so the first match is its start. Returns 0
     * when no page matches.
     */
    private int firstPageOf(int chapter) {
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i).chapter() == chapter) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Accepts any target. On the first page, target -1 stays at 0 and plays no sound. The sound
     * plays only on an actual change, but LAST_PAGE and the buttons are refreshed every time.
     */
    public void turnTo(int target) {
        int clamped = Math.clamp(target, 0, pages.size() - 1);
        if (clamped != page) {
            field_22787.method_1483().method_4873(class_1109.method_4758(class_3417.field_17481, 1.0F));
        }
        page = clamped;
        LAST_PAGE.put(book.modId(), page);
        updateButtons();
    }

    /**
     * field_22763 acts as the enabled flag, which BookButton drawing also reads. With a single
     * page both arrows are off.
     */
    private void updateButtons() {
        previous.field_22763 = page > 0;
        next.field_22763 = page < pages.size() - 1;
    }

    @Override
    public boolean method_25404(int key, int scanCode, int modifiers) {
        // Paging keys report handled even at the first or last page; all other keys go to the
        // superclass.
        switch (key) {
            case GLFW.GLFW_KEY_RIGHT, GLFW.GLFW_KEY_PAGE_DOWN -> turnTo(page + 1);
            case GLFW.GLFW_KEY_LEFT, GLFW.GLFW_KEY_PAGE_UP -> turnTo(page - 1);
            default -> {
                return super.method_25404(key, scanCode, modifiers);
            }
        }
        return true;
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // A positive vertical amount turns back a page and a negative one turns forward. The event
        // is reported handled even when only horizontal.
        if (verticalAmount != 0) {
            turnTo(page + (verticalAmount > 0 ? -1 : 1));
        }
        return true;
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // With a theme texture this returns early, so the drawn frame and the page rectangles are
        // skipped.
        super.method_25420(context, mouseX, mouseY, delta);
        // A theme texture replaces the drawn panel entirely and must be PANEL_W × PANEL_H.
        if (theme.texture() != null) {
            context.method_25290(theme.texture(), left, top, 0, 0, BookStyle.PANEL_W, BookStyle.PANEL_H, BookStyle.PANEL_W, BookStyle.PANEL_H);
            return;
        }
        panel(context, left, top, BookStyle.PANEL_W, BookStyle.PANEL_H);
        int x0 = left + BookStyle.PAGE_MARGIN;
        int y0 = top + BookStyle.PAGE_MARGIN;
        int x1 = left + BookStyle.PANEL_W - BookStyle.PAGE_MARGIN;
        int y1 = top + BookStyle.PANEL_H - BookStyle.FOOTER_H;
        // A 1 px edge rectangle sits under the page fill; the page area stops at the top of the
        // footer.
        context.method_25294(x0 - 1, y0 - 1, x1 + 1, y1 + 1, theme.pageEdge());
        context.method_25294(x0, y0, x1, y1, theme.page());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // The mouse position is stored and hovered cleared before any icon is drawn, because
        // item() tests against them during this pass.
        this.mouseX = mouseX;
        this.mouseY = mouseY;
        hovered = class_1799.field_8037;
        Page current = pages.get(page);
        Chapter chapter = chapters.get(current.chapter());
        int x = left + BookStyle.PAGE_MARGIN + BookStyle.TEXT_MARGIN;
        int y = top + BookStyle.PAGE_MARGIN + 3;

        context.method_51427(chapter.icon(), x, y);
        context.method_51439(field_22793, BookStyle.translated(chapter.title()), x + 20, y + 4, theme.title(), false);
        // Draws a 1 px rule under the chapter header.
        context.method_25294(x, y + 20 - 4, x + BookStyle.TEXT_W, y + 20 - 3, theme.rule());

        // This is the same 30 px offset assumed by BookStyle.CONTENT_H.
        int cursorY = top + BookStyle.PAGE_MARGIN + BookStyle.HEADER_H + 2;
        // Each section is drawn at cursorY, which then advances by the height place() gave it. Any
        // change to a section's drawn height needs the same change in place(), or pages will
        // overflow or leave gaps.
        for (Placed placed : current.sections()) {
            List<class_5481> lines = placed.lines();
            switch (placed.section()) {
                // Headings are drawn 3 px lower within their space.
                case Section.Heading heading -> lines(context, lines, x, cursorY + 3, BookStyle.HEADING_LINE, theme.heading());
                case Section.Text text -> lines(context, lines, x, cursorY, BookStyle.TEXT_LINE, theme.body());
                case Section.Quote quote -> lines(context, lines, x, cursorY, BookStyle.TEXT_LINE, theme.soft());
                case Section.Note note -> lines(context, lines, x, cursorY, BookStyle.TEXT_LINE, theme.title());
                case Section.ItemLine line -> {
                    for (int i = 0; i < line.icons().size(); i++) {
                        item(context, line.icons().get(i), x + i * BookStyle.SLOT_SIZE, cursorY);
                    }
                    // A single line is nudged down 4 px to sit level with the icons; multi-line
                    // text starts at the row top.
                    lines(context, lines, x + line.icons().size() * BookStyle.SLOT_SIZE + 2, cursorY + (lines.size() == 1 ? 4 : 0), BookStyle.TEXT_LINE, theme.body());
                }
                case Section.ItemGrid grid -> {
                    int side = grid.side();
                    // Draws the same stack in side * side slots, row by row. With side 3, i = 5
                    // falls in column 2, row 1.
                    for (int i = 0; i < side * side; i++) {
                        slot(context, grid.stack(), x + i % side * BookStyle.SLOT_SIZE, cursorY + i / side * BookStyle.SLOT_SIZE);
                    }
                    // Centres the text vertically against the grid; text taller than the grid
                    // clamps the offset to 0 and starts at the top.
                    int textY = cursorY + Math.max(0, (side * BookStyle.SLOT_SIZE - lines.size() * BookStyle.TEXT_LINE) / 2);
                    lines(context, lines, x + side * BookStyle.SLOT_SIZE + 6, textY, BookStyle.TEXT_LINE, theme.body());
                }
                case Section.Recipe recipe -> recipe(context, recipe, x + (BookStyle.TEXT_W - RECIPE_W) / 2, cursorY);
                case Section.Pictures pictures -> {
                    int size = pictures.size();
                    int texture = pictures.textureSize();
                    // The row width is count * (size + 8) - 8, with no gap after the last picture.
                    // Two 32 px pictures give 72 px, centred by (TEXT_W - 72) / 2.
                    int px = x + (BookStyle.TEXT_W - pictures.textures().size() * (size + 8) + 8) / 2;
                    for (int i = 0; i < pictures.textures().size(); i++, px += size + 8) {
                        // The frame is a 1 px edge filled with the page colour, drawn behind the
                        // picture.
                        if (pictures.framed()) {
                            context.method_25294(px, cursorY, px + size, cursorY + size, theme.pageEdge());
                            context.method_25294(px + 1, cursorY + 1, px + size - 1, cursorY + size - 1, theme.page());
                        }
                        // The whole textureSize square is drawn, scaled to size by size.
                        context.method_25293(pictures.textures().get(i), px, cursorY, size, size, 0, 0, texture, texture, texture, texture);
                    }
                }
                case Section.Break b -> {
                }
            }
            cursorY += placed.height();
        }

        // Shows the 1-based page number and total, centred in the footer.
        context.method_27534(field_22793, BookStyle.styled(class_2561.method_43470(page + 1 + " / " + pages.size())), left + BookStyle.PANEL_W / 2, top + BookStyle.PANEL_H - BookStyle.FOOTER_H + 7, theme.pageNumber());

        // Drawn last so the tooltip sits above the panel and the items.
        if (!hovered.method_7960()) {
            context.method_51446(field_22793, hovered, mouseX, mouseY);
        }
    }

    /**
     * Each line is drawn step pixels below the previous one.
     */
    private void lines(class_332 context, List<class_5481> lines, int x, int y, int step, int color) {
        for (class_5481 line : lines) {
            context.method_51430(field_22793, line, x, y, color, false);
            y += step;
        }
    }

    private void recipe(class_332 context, Section.Recipe recipe, int x, int y) {
        // The nine grid entries are read row by row: entry i goes to column i % 3, row i / 3.
        for (int i = 0; i < 9; i++) {
            slot(context, recipe.grid().get(i), x + i % 3 * BookStyle.SLOT_SIZE, y + i / 3 * BookStyle.SLOT_SIZE);
        }

        // Arrow between the crafting grid and the result slot
        int arrow = x + 3 * BookStyle.SLOT_SIZE + 6;
        // mid is the vertical centre of the three-row grid.
        int mid = y + 3 * BookStyle.SLOT_SIZE / 2;
        context.method_25294(arrow, mid - 1, arrow + 9, mid + 1, theme.arrow());
        // Arrowhead: column i spans mid - 4 + i to mid + 4 - i, so it is 8 px tall at i = 0 and
        // narrows to 2 px at i = 3.
        for (int i = 0; i < 4; i++) {
            context.method_25294(arrow + 9 + i, mid - 4 + i, arrow + 9 + 1 + i, mid + 4 - i, theme.arrow());
        }
        // The result slot sits 6 px past the arrow tip, centred on mid.
        slot(context, recipe.result(), arrow + 9 + 4 + 6, mid - BookStyle.SLOT_SIZE / 2);
    }

    private void slot(class_332 context, class_1799 stack, int x, int y) {
        // Draws a 1 px edge, then the inner fill, with the item inset by 1 px.
        context.method_25294(x, y, x + BookStyle.SLOT_SIZE, y + BookStyle.SLOT_SIZE, theme.slotEdge());
        context.method_25294(x + 1, y + 1, x + BookStyle.SLOT_SIZE - 1, y + BookStyle.SLOT_SIZE - 1, theme.slot());
        item(context, stack, x + 1, y + 1);
    }

    private void item(class_332 context, class_1799 stack, int x, int y) {
        // Empty stacks draw nothing and never become hovered.
        if (stack.method_7960()) {
            return;
        }
        context.method_51427(stack, x, y);
        // The hover area is the 16 by 16 square starting at x, y.
        if (mouseX >= x && mouseX < x + 16 && mouseY >= y && mouseY < y + 16) {
            hovered = stack;
        }
    }

    /**
     * The fill is inset 1 px. Border lines stop 2 px short of each corner, and single diagonal
     * pixels round the corners. Light strips run along the top and left, and shadow strips along
     * the bottom and right.
     */
    private void panel(class_332 context, int x0, int y0, int w, int h) {
        int x1 = x0 + w;
        int y1 = y0 + h;
        int border = theme.border();
        int light = theme.light();
        int shadow = theme.shadow();
        context.method_25294(x0 + 1, y0 + 1, x1 - 1, y1 - 1, theme.panel());
        context.method_25294(x0 + 2, y0, x1 - 2, y0 + 1, border);
        context.method_25294(x0 + 2, y1 - 1, x1 - 2, y1, border);
        context.method_25294(x0, y0 + 2, x0 + 1, y1 - 2, border);
        context.method_25294(x1 - 1, y0 + 2, x1, y1 - 2, border);
        context.method_25294(x0 + 1, y0 + 1, x0 + 2, y0 + 2, border);
        context.method_25294(x1 - 2, y0 + 1, x1 - 1, y0 + 2, border);
        context.method_25294(x0 + 1, y1 - 2, x0 + 2, y1 - 1, border);
        context.method_25294(x1 - 2, y1 - 2, x1 - 1, y1 - 1, border);
        context.method_25294(x0 + 2, y0 + 1, x1 - 3, y0 + 2, light);
        context.method_25294(x0 + 1, y0 + 2, x1 - 3, y0 + 3, light);
        context.method_25294(x0 + 1, y0 + 3, x0 + 3, y1 - 3, light);
        context.method_25294(x0 + 3, y0 + 3, x0 + 4, y0 + 4, light);
        context.method_25294(x0 + 3, y1 - 2, x1 - 2, y1 - 1, shadow);
        context.method_25294(x0 + 3, y1 - 3, x1 - 1, y1 - 2, shadow);
        context.method_25294(x1 - 3, y0 + 3, x1 - 1, y1 - 3, shadow);
        context.method_25294(x1 - 4, y1 - 4, x1 - 3, y1 - 3, shadow);
    }

    /**
     * Arrow button drawn entirely from theme colours, with its label centred.
     */
    private class BookButton extends class_4185 {
        BookButton(int x, int y, int w, int h, class_2561 label, class_4185.class_4241 onPress) {
            super(x, y, w, h, label, onPress, field_40754);
        }

        @Override
        protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
            int x0 = method_46426();
            int y0 = method_46427();
            int x1 = x0 + method_25368();
            int y1 = y0 + method_25364();
            context.method_25294(x0, y0, x1, y1, theme.buttonEdge());
            // A disabled button takes the off colour even when hovered.
            context.method_25294(x0 + 1, y0 + 1, x1 - 1, y1 - 1, !field_22763 ? theme.buttonOff() : method_25367() ? theme.buttonHover() : theme.button());
            if (field_22763) {
                // The top highlight appears only when enabled; the bottom shadow is always drawn.
                context.method_25294(x0 + 1, y0 + 1, x1 - 1, y0 + 2, theme.buttonLight());
            }
            context.method_25294(x0 + 1, y1 - 2, x1 - 1, y1 - 1, theme.buttonShadow());
            // The label's y offset is (height - 8) / 2, which is 3 for a 14 px tall button.
            context.method_27534(field_22793, method_25369(), (x0 + x1) / 2, y0 + (method_25364() - 8) / 2, field_22763 ? theme.buttonText() : theme.buttonTextOff());
        }
    }

    /**
     * Chapter tab: clicking jumps to the chapter's first page, and its tooltip shows the title.
     */
    private class TabButton extends BookButton {
        private final int chapter;
        private final boolean right;

        TabButton(int x, int y, int chapter, boolean right) {
            super(x, y, BookStyle.TAB_W, BookStyle.TAB_H, class_2561.method_43471(chapters.get(chapter).title()), button -> turnTo(firstPageOf(chapter)));
            this.chapter = chapter;
            this.right = right;
            method_47400(class_7919.method_47407(method_25369()));
        }

        @Override
        protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
            // Worked out each frame from the current page, so the open tab follows any way of
            // paging.
            boolean open = pages.get(page).chapter() == chapter;
            int x0 = method_46426();
            int y0 = method_46427();
            int x1 = x0 + method_25368();
            int y1 = y0 + method_25364();
            context.method_25294(x0, y0, x1, y1, theme.border());
            // The open tab's fill reaches the edge facing the panel (left for right-side tabs,
            // right for left-side ones) and uses the panel colour, so it joins the panel where the
            // two overlap.
            context.method_25294(x0 + (open && right ? 0 : 1), y0 + 1, x1 - (open && !right ? 0 : 1), y1 - 1, open ? theme.panel() : method_25367() ? theme.tabHover() : theme.tab());
            context.method_25294(x0 + 1, y0 + 1, x1 - 1, y0 + 2, theme.light());
            context.method_51427(chapters.get(chapter).icon(), x0 + 5, y0 + 4);
        }
    }
}
