/*
 * A fruit that hangs below a supporting block and ripens through stages 0 to 2, advanced by random
 * ticks or by fertilizing. Right-clicking a ripe fruit drops two or three of the block's own item,
 * plays a sound and resets the fruit to stage 0. The stage property decides the outline shape,
 * whether random ticks run and whether fertilizing is allowed. The fruit turns to air once the
 * block above no longer supports it. The static pick helper takes the age property as a parameter,
 * so it can harvest any state that has such a property.
 */
package ralbelia;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_5819;
import net.minecraft.class_9062;

import org.jetbrains.annotations.Nullable;

public class HangingFruitBlock extends class_2248 implements class_2256 {
    public static final MapCodec<HangingFruitBlock> CODEC = method_54094(HangingFruitBlock::new);

    /**
     * Stages run from 0 to 2, so MAX_AGE and PICKED_AGE must stay inside this range, and SHAPES
     * needs one entry per stage.
     */
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 2);
    public static final int MAX_AGE = 2;
    public static final int PICKED_AGE = 0;

    /**
     * Indexed by stage. Each box touches the top face (y 16) and grows downward and outward as the
     * fruit ripens; for example, stage 1 spans 4 to 12 across and 6 to 16 in height.
     */
    private static final class_265[] SHAPES = new class_265[] {
        class_2248.method_9541(5.0, 9.0, 5.0, 11.0, 16.0, 11.0),
        class_2248.method_9541(4.0, 6.0, 4.0, 12.0, 16.0, 12.0),
        class_2248.method_9541(3.0, 3.0, 3.0, 13.0, 16.0, 13.0),
    };

    public HangingFruitBlock(class_4970.class_2251 properties) {
        super(properties);
        // A new block starts picked.
        this.method_9590(
            this.field_10647.method_11664().method_11657(STAGE, PICKED_AGE)
        );
    }

    @Override
    public MapCodec<HangingFruitBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(STAGE);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return SHAPES[state.method_11654(STAGE)];
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        // Support is read only from the block directly above, which must carry the checked tag.
        return level.method_8320(pos.method_10084()).method_26164(class_3481.field_15503);
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighbour,
                                     class_1936 level, class_2338 pos, class_2338 neighbourPos) {
        // Only a change from above can take away support, so only that direction is rechecked, and
        // losing support replaces the fruit with air.
        if (direction == class_2350.field_11036 && !state.method_26184(level, pos)) {
            return class_2246.field_10124.method_9564();
        }
        return super.method_9559(state, direction, neighbour, level, pos, neighbourPos);
    }

    @Override
    protected boolean method_9542(class_2680 state) {
        // Ripe fruit gets no random ticks, so the +1 in method_9514 can never push the stage past
        // MAX_AGE.
        return state.method_11654(STAGE) < MAX_AGE;
    }

    @Override
    protected void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // Each random tick has one chance in five to advance a stage; flag 2 sends the new state
        // to clients.
        if (random.method_43048(5) == 0) {
            level.method_8652(pos, state.method_11657(STAGE, state.method_11654(STAGE) + 1), 2);
        }
    }

    @Override
    protected class_9062 method_55765(class_1799 held, class_2680 state, class_1937 level,
                                      class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return rightClick(held, state, level, pos, player, STAGE);
    }

    static class_9062 rightClick(class_1799 held, class_2680 state, class_1937 level,
                                 class_2338 pos, class_1657 player, class_2758 age) {
        // An unripe fruit is never picked; the checked item gets a different result from every
        // other stack.
        if (state.method_11654(age) < MAX_AGE) {
            return held.method_31574(class_1802.field_8324) ? class_9062.field_47732 : class_9062.field_47731;
        }
        // Picking runs only on the server, and the returned result is built from which side is
        // running.
        if (level instanceof class_3218 server) {
            pick(server, pos, state, age, new class_1799(state.method_26204().method_8389()), player);
        }
        return class_9062.method_55644(level.method_8608());
    }

    public static int pick(class_3218 level, class_2338 pos, class_2680 state, class_2758 age,
                           class_1799 fruit, @Nullable class_1297 picker) {
        // nextInt(2) adds 0 or 1, so 2 or 3 copies of the given stack are dropped, and that count
        // is returned.
        int count = 2 + level.method_8409().method_43048(2);
        class_2248.method_9577(level, pos, fruit.method_46651(count));
        // The pitch falls between 0.8 and 1.2.
        level.method_8396(null, pos, class_3417.field_17617, class_3419.field_15245,
                          1.0F, 0.8F + level.method_8409().method_43057() * 0.4F);
        // The fruit goes back to stage 0 so that ripening starts over; the game event carries the
        // new state and the picker, which may be null.
        class_2680 picked = state.method_11657(age, PICKED_AGE);
        level.method_8652(pos, picked, 2);
        level.method_43276(class_5712.field_28733, pos,
                           class_5712.class_7397.method_43286(picker, picked));
        return count;
    }

    @Override
    public boolean method_9651(class_4538 level, class_2338 pos, class_2680 state) {
        // Fertilizing is allowed only before the fruit is ripe; method_9652 adds 1 with no cap, so
        // it relies on this check having passed.
        return state.method_11654(STAGE) < MAX_AGE;
    }

    @Override
    public boolean method_9650(class_1937 level, class_5819 random, class_2338 pos, class_2680 state) {
        // Every fertilize attempt that passes method_9651 succeeds.
        return true;
    }

    @Override
    public void method_9652(class_3218 level, class_5819 random, class_2338 pos, class_2680 state) {
        level.method_8652(pos, state.method_11657(STAGE, state.method_11654(STAGE) + 1), 2);
    }
}
