package ralbelia.tree;

import java.util.Map;

import net.minecraft.class_2338;
import net.minecraft.class_2680;

/**
 * A tree as cells relative to its origin. Logs below {@code softFoot} may give way when they cannot be placed.
 */
public record Shape(Map<class_2338, Cell> cells, int softFoot, boolean persistentLeaves) {
	/** Placed in this order: logs first, leaves before what hangs from them. */
	public enum Kind {
		LOG,
		LEAF,
		OTHER
	}

	public record Cell(Kind kind, class_2680 state) {
	}

	/** Steps to the nearest log cell: 1 beside a log, at most 7. */
	public int leafDistance(class_2338 pos) {
		int distance = 7;
		for (Map.Entry<class_2338, Cell> e : cells.entrySet()) {
			if (e.getValue().kind() == Kind.LOG) {
				distance = Math.min(distance, pos.method_19455(e.getKey()));
			}
		}
		return distance;
	}
}
