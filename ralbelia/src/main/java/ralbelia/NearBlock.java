/*
 * A loot condition that passes when the configured block appears anywhere in the cube within five
 * blocks of the context's origin. The codec reads the block by its registry id under the key
 * "block".
 */
package ralbelia;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_181;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_47;
import net.minecraft.class_5341;
import net.minecraft.class_5342;
import net.minecraft.class_7923;

public record NearBlock(class_2248 block) implements class_5341 {
    public static final MapCodec<NearBlock> CODEC = RecordCodecBuilder.mapCodec(i -> i
        .group(class_7923.field_41175.method_39673().fieldOf("block").forGetter(NearBlock::block))
        .apply(i, NearBlock::new)
    );

    private static final int RADIUS = 5;

    @Override
    public class_5342 method_29325() {
        return RalbeLia.NEAR_BLOCK;
    }

    @Override
    public boolean test(class_47 context) {
        // Without an origin there is nothing to search around, so the condition fails.
        class_243 origin = context.method_296(class_181.field_24424);
        if (origin == null) return false;
        class_3218 level = context.method_299();
        class_2338 center = class_2338.method_49638(origin);
        // Scans an 11 by 11 by 11 cube (1331 positions) around the floored origin and returns true
        // at the first match.
        for (class_2338 p : class_2338.method_10097(
            center.method_10069(-RADIUS, -RADIUS, -RADIUS),
            center.method_10069(RADIUS, RADIUS, RADIUS))) {
            if (level.method_8320(p).method_27852(block)) return true;
        }
        return false;
    }
}
