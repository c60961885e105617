/*
 * Grows a GreekTreeFeature from one fixed Shape on a stub world and checks which cells change. The
 * tests cover normal placement, a blocked log that cancels the whole tree, a blocked foot that is
 * kept, and an unauthored draft round.
 */
package ralbelia.tree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2397;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

import org.junit.jupiter.api.Test;

import ralbelia.RalbeLia;

class GreekTreeFeatureTest {
	static final class_2338 ORIGIN = new class_2338(0, 64, 0);
	static final class_2680 LOG = class_2246.field_10431.method_9564();
	static final class_2680 STONE = class_2246.field_10340.method_9564();
	static final class_2680 AIR = class_2246.field_10124.method_9564();

	static boolean grow(class_3218 world) {
		// Keys are offsets from ORIGIN, so (1,1,0) lands at (1,65,0).
		Map<class_2338, Shape.Cell> cells = new LinkedHashMap<>();
		cells.put(new class_2338(2, 0, 0), new Shape.Cell(Shape.Kind.OTHER, RalbeLia.OLIVE_TWIG.method_9564()));
		cells.put(new class_2338(1, 0, 0), new Shape.Cell(Shape.Kind.OTHER, RalbeLia.OLIVE_TWIG.method_9564()));
		cells.put(new class_2338(1, 1, 0), new Shape.Cell(Shape.Kind.LEAF, class_2246.field_10503.method_9564()));
		cells.put(new class_2338(0, 3, 0), new Shape.Cell(Shape.Kind.LEAF, class_2246.field_10503.method_9564()));
		cells.put(new class_2338(0, 0, 0), new Shape.Cell(Shape.Kind.LOG, LOG));
		cells.put(new class_2338(0, 1, 0), new Shape.Cell(Shape.Kind.LOG, LOG));
		// The supplier ignores its random and always returns the same Shape, and the context gets
		// a fresh class_5819 and a null fourth argument.
		return new GreekTreeFeature(random -> new Shape(cells, 1, true)).method_13151(new class_5821<>(world, ORIGIN, new class_5819(), null));
	}

	@Test
	void placesLogsThenLeavesThenWhatCanHang() {
		class_3218 world = new class_3218();
		assertTrue(grow(world));
		assertEquals(LOG, world.method_8320(ORIGIN));
		assertEquals(LOG, world.method_8320(new class_2338(0, 65, 0)));
		class_2680 leaf = world.method_8320(new class_2338(1, 65, 0));
		// field_11199 matches the steps to the nearest log: 1 beside the log at (0,65,0), and 2 at
		// (0,67,0), two above it.
		assertEquals(1, leaf.method_11654(class_2397.field_11199));
		assertTrue(leaf.method_11654(class_2397.field_11200));
		assertEquals(2, world.method_8320(new class_2338(0, 67, 0)).method_11654(class_2397.field_11199));
		// The twig under the leaf and beside the log is placed, while the one at (2,64,0), with no
		// leaf above and no log beside it, stays air.
		assertEquals(RalbeLia.OLIVE_TWIG.method_9564(), world.method_8320(new class_2338(1, 64, 0)));
		assertEquals(AIR, world.method_8320(new class_2338(2, 64, 0)));
	}

	@Test
	void aBlockedLogAbortsAtOrAboveTheSoftFootAndGivesWayBelowIt() {
		class_3218 world = new class_3218();
		world.method_8652(new class_2338(0, 65, 0), STONE, 3);
		// The stone fills the second log cell, so growth fails and not even the origin log is
		// placed.
		assertFalse(grow(world));
		assertEquals(AIR, world.method_8320(ORIGIN));
		assertEquals(AIR, world.method_8320(new class_2338(1, 65, 0)));

		class_3218 footed = new class_3218();
		footed.method_8652(ORIGIN, STONE, 3);
		footed.method_8652(new class_2338(0, 67, 0), STONE, 3);
		// Stone fills the first log cell and a leaf cell, yet growth succeeds, keeps both stones
		// and places the log above.
		assertTrue(grow(footed));
		assertEquals(STONE, footed.method_8320(ORIGIN));
		assertEquals(LOG, footed.method_8320(new class_2338(0, 65, 0)));
		assertEquals(STONE, footed.method_8320(new class_2338(0, 67, 0)));
	}

	@Test
	void draftRoundsAreNotAuthoredYet() {
		// The message must name the requested round.
		assertTrue(assertThrows(IllegalArgumentException.class, () -> Drafts.round("spring")).getMessage().contains("spring"));
	}
}
