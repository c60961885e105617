/*
 * Tests the fruit block behind OLIVE_TWIG: growth on random ticks, bone meal, picking a ripe
 * fruit, whether it may stay under the block above, and its outline at each stage. world() puts
 * class_2246.field_10503 directly above pos. rolling(value) gives a random source whose
 * method_43048 returns value for any bound, so each step that depends on chance takes a fixed
 * path.
 */
package ralbelia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_5712;
import net.minecraft.class_5819;
import net.minecraft.class_9062;

import org.junit.jupiter.api.Test;

class HangingFruitBlockTest {
    final HangingFruitBlock block = (HangingFruitBlock) RalbeLia.OLIVE_TWIG;
    final class_2338 pos = new class_2338(0, 64, 0);
    final class_2680 ripe = block.method_9564().method_11657(HangingFruitBlock.STAGE, HangingFruitBlock.MAX_AGE);

    static class_5819 rolling(int value) {
        return new class_5819() {
            @Override
            public int method_43048(int bound) {
                return value;
            }
        };
    }

    class_3218 world() {
        class_3218 world = new class_3218();
        world.method_8652(pos.method_10084(), class_2246.field_10503.method_9564(), 3);
        return world;
    }

    @Test
    void growsOnOneTickInFiveAndWithBoneMealUntilRipe() {
        class_3218 world = world();
        class_2680 state = block.method_9564();
        assertTrue(block.method_9542(state));
        // A roll of 1 writes nothing, so pos still holds the field_10124 default state. A roll of
        // 0 sets stage 1, so growth happens only on a zero roll.
        block.method_9514(state, world, pos, rolling(1));
        assertEquals(class_2246.field_10124.method_9564(), world.method_8320(pos));
        block.method_9514(state, world, pos, rolling(0));
        state = world.method_8320(pos);
        assertEquals(1, state.method_11654(HangingFruitBlock.STAGE));
        assertTrue(block.method_9651(world, pos, state) && block.method_9650(world, rolling(0), pos, state));
        // From stage 1, a single method_9652 call reaches MAX_AGE, after which neither bone meal
        // nor random ticks apply.
        block.method_9652(world, rolling(0), pos, state);
        assertEquals(ripe, world.method_8320(pos));
        assertFalse(block.method_9651(world, pos, ripe));
        assertFalse(block.method_9542(ripe));
    }

    @Test
    void pickingARipeFruitOnTheServerDropsItAndResets() {
        new RalbeLia().onInitialize();
        class_3218 world = world();
        world.method_8652(pos, ripe, 3);
        class_1657 player = new class_1657(world);
        // An empty hand on a ripe fruit in a class_3218 world returns field_47729 and drops one
        // stack of 2 or 3 of the block's own item.
        assertSame(class_9062.field_47729, block.method_55765(class_1799.field_8037, ripe, world, pos, player, class_1268.field_5808, null));
        class_1799 fruit = ((class_1542) world.entities.get(0)).method_6983();
        assertSame(block.method_8389(), fruit.method_7909());
        assertTrue(fruit.method_7947() == 2 || fruit.method_7947() == 3);
        // The pick records class_3417.field_17617 as the third element of the first sound entry.
        // It also resets the block to its default state and records one class_5712.field_28733
        // event at pos that carries the player and the new state.
        assertSame(class_3417.field_17617, world.sounds.get(0).get(2));
        class_2680 picked = block.method_9564();
        assertEquals(picked, world.method_8320(pos));
        assertEquals(Arrays.asList(class_5712.field_28733, pos, class_5712.class_7397.method_43286(player, picked)), world.events.get(0));

        class_1937 client = new class_1937(true);
        // In the class_1937 built with true, the same call returns field_47728 and adds no entity,
        // so only the class_3218 side drops fruit.
        assertSame(class_9062.field_47728, block.method_55765(class_1799.field_8037, ripe, client, pos, player, class_1268.field_5808, null));
        assertTrue(client.entities.isEmpty());
    }

    @Test
    void unripeFruitLetsBoneMealThroughAndPassesAnythingElse() {
        class_2680 state = block.method_9564();
        class_3218 world = world();
        // When unripe, a class_1802.field_8324 stack gets field_47732 while a field_20391 stack
        // gets field_47731, and neither drops anything.
        assertSame(class_9062.field_47732, block.method_55765(new class_1799(class_1802.field_8324), state, world, pos, null, class_1268.field_5808, null));
        assertSame(class_9062.field_47731, block.method_55765(new class_1799(class_1802.field_20391), state, world, pos, null, class_1268.field_5808, null));
        assertTrue(world.entities.isEmpty());
    }

    @Test
    void hangsFromLeavesAndGrowsItsOutline() {
        class_3218 world = world();
        class_2680 state = block.method_9564();
        // With field_10503 above, the fruit may stay, and an update from field_11033 returns the
        // state unchanged.
        assertTrue(state.method_26184(world, pos));
        assertSame(state, block.method_9559(state, class_2350.field_11033, state, world, pos, pos));
        world.method_8652(pos.method_10084(), class_2246.field_10340.method_9564(), 3);
        assertFalse(state.method_26184(world, pos));
        // Even once field_10340 replaces the block above and the fruit may no longer stay, an
        // update from field_11033 keeps it. Only an update from field_11036, with
        // pos.method_10084() as the neighbour, turns it into the field_10124 default state.
        assertSame(state, block.method_9559(state, class_2350.field_11033, state, world, pos, pos));
        assertEquals(class_2246.field_10124.method_9564(), block.method_9559(state, class_2350.field_11036, state, world, pos, pos.method_10084()));
        double[] bottoms = new double[3];
        for (int stage = 0; stage <= 2; stage++) {
            bottoms[stage] = block.method_9530(state.method_11657(HangingFruitBlock.STAGE, stage), world, pos, null).minY();
        }
        // The outline's minY drops at each stage from 0 to 2, so the shape extends further down as
        // the fruit grows.
        assertTrue(bottoms[0] > bottoms[1] && bottoms[1] > bottoms[2]);
    }
}
