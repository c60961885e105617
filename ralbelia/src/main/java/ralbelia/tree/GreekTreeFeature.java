package ralbelia.tree;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.class_2338;
import net.minecraft.class_2397;
import net.minecraft.class_2680;
import net.minecraft.class_2944;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

/**
 * Places a tree from a {@link Shape} sampled with the feature context's random.
 */
public final class GreekTreeFeature extends class_3031<class_3111> {
    /** UPDATE_NEIGHBORS | UPDATE_CLIENTS | FORCE_STATE. */
    private static final int FLAGS = 19;

    private final Function<class_5819, Shape> shapes;

    public GreekTreeFeature(Function<class_5819, Shape> shapes) {
        super(class_3111.field_24893);
        this.shapes = shapes;
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 level = context.method_33652();
        class_2338 origin = context.method_33655();
        Shape shape = shapes.apply(context.method_33654());
        Map<class_2338, Shape.Cell> cells = shape.cells();

        // Logs below the soft foot that cannot be placed are skipped; an unplaceable log at or
        // above it aborts the whole tree.
        Set<class_2338> giveWay = new HashSet<>();
        // Every log is checked before anything is placed. An abort therefore leaves the world
        // untouched.
        for (var e : cells.entrySet()) {
            if (e.getValue().kind() == Shape.Kind.LOG && !fits(level, origin.method_10081(e.getKey()))) {
                if (e.getKey().method_10264() >= shape.softFoot()) {
                    return false;
                }
                giveWay.add(e.getKey());
            }
        }

        // One pass per kind, in the order the kinds are declared.
        for (Shape.Kind kind : Shape.Kind.values()) {
            for (var e : cells.entrySet()) {
                Shape.Cell cell = e.getValue();
                if (cell.kind() != kind) {
                    continue;
                }
                class_2338 pos = origin.method_10081(e.getKey());
                // Logs were already checked above and are placed without a second check. Other
                // kinds are checked one by one and skipped, never aborting the tree.
                if (giveWay.contains(e.getKey()) || (kind != Shape.Kind.LOG && !fits(level, pos))) {
                    continue;
                }
                class_2680 state = cell.state();
                if (kind == Shape.Kind.OTHER && !state.method_26184(level, pos)) {
                    continue;
                }
                // Only leaves that carry field_11199 get the distance and the persistence flag
                // from the shape. Other leaf states are placed as authored.
                if (kind == Shape.Kind.LEAF && state.method_28498(class_2397.field_11199)) {
                    state = state
                        .method_11657(class_2397.field_11199, shape.leafDistance(e.getKey()))
                        .method_11657(class_2397.field_11200, shape.persistentLeaves());
                }
                level.method_8652(pos, state, FLAGS);
            }
        }
        // This is true even when non-log cells were skipped.
        return true;
    }

    /** Inside the build height and replaceable by a tree. */
    private static boolean fits(class_5281 level, class_2338 pos) {
        // Both must hold: the first call must be false and the second true.
        return !level.method_31606(pos) && class_2944.method_27371(level, pos);
    }
}
