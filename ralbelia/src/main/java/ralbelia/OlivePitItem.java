/*
 * Turns a hand use or a dispenser shot into a ThrownOlivePit built with the used stack; a hand use
 * also spends one item.
 */
package ralbelia;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_2374;
import net.minecraft.class_9463;

/** An olive pit, plain or sharpened: thrown by hand or shot from a dispenser as a {@link ThrownOlivePit}. */
public class OlivePitItem extends class_1792 implements class_9463 {
    public OlivePitItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // The projectile is only created and added where level.method_8608() is false, while the
        // stack is shrunk and the result is built in either case.
        if (!level.method_8608()) {
            ThrownOlivePit pit = new ThrownOlivePit(level, player, stack);
            pit.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, 1.5F, 1.0F);
            level.method_8649(pit);
        }
        stack.method_57008(1, player);
        // Hands back the already shrunk stack, with method_8608() as the flag.
        return class_1271.method_29237(stack, level.method_8608());
    }

    /** The dispenser's path. */
    @Override
    public class_1676 method_58648(class_1937 level, class_2374 pos, class_1799 stack, class_2350 direction) {
        // Places the projectile at the three coordinates of the dispenser position; the direction
        // is not used here.
        return new ThrownOlivePit(level, pos.method_10216(), pos.method_10214(), pos.method_10215(), stack);
    }
}
