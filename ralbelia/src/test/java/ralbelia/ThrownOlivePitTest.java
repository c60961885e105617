/*
 * Tests olive pit throwing on the stub world. Using a stack spawns a ThrownOlivePit, and that
 * projectile's collision hook damages a living target and removes the pit. A client world spawns
 * nothing, and its pit only draws the break particles.
 */
package ralbelia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_2392;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import org.junit.jupiter.api.Test;

class ThrownOlivePitTest {
    @Test
    void thrownPitsHitHarderWhenSharpenedAndBreakOnImpact() {
        class_3218 world = new class_3218();
        class_1657 player = new class_1657(world);
        player.method_6122(class_1268.field_5808, new class_1799(RalbeLia.SHARPENED_OLIVE_PIT, 4));
        // field_21466 is what the stub's method_29237 gives for swingHand false, and the held
        // stack falls from 4 to 3.
        class_1271<class_1799> used = RalbeLia.SHARPENED_OLIVE_PIT.method_7836(world, player, class_1268.field_5808);
        assertEquals(class_1269.field_21466, used.method_5467());
        assertEquals(3, used.method_5466().method_7947());
        ThrownOlivePit pit = (ThrownOlivePit) world.entities.get(0);
        assertEquals(1, pit.method_7495().method_7947());
        assertSame(player, pit.method_24921());
        class_243 velocity = pit.method_18798();
        // The stub player's pitch and yaw stay 0, so method_24919 aims along +z and the velocity's
        // length equals its speed argument, here 1.5.
        assertEquals(1.5, Math.sqrt(velocity.method_10216() * velocity.method_10216() + velocity.method_10214() * velocity.method_10214()
            + velocity.method_10215() * velocity.method_10215()), 1e-6);

        class_1309 target = new class_1309(null, world);
        pit.method_7488(new class_3966(target));
        // class_1309 starts at 20 health and the sharpened pit takes 7.
        assertEquals(20 - 7, target.method_6032());
        // The pit sends status byte 3 for itself to the world.
        assertEquals(Arrays.asList(pit, (byte) 3), world.statuses.get(0));
        assertTrue(pit.method_31481());

        ThrownOlivePit plain = (ThrownOlivePit) ((OlivePitItem) RalbeLia.OLIVE_PIT)
            .method_58648(world, new class_243(1, 2, 3), new class_1799(RalbeLia.OLIVE_PIT, 5), class_2350.field_11033);
        // The pit keeps y = 2 from the position given to method_58648.
        assertEquals(2.0, plain.method_23318());
        plain.method_7488(new class_3966(target));
        // The plain pit takes 3 more, so 13 falls to 10.
        assertEquals(20 - 7 - 3, target.method_6032());
    }

    @Test
    void theClientShowsTheBreakAndSpawnsNothing() {
        class_1937 client = new class_1937(true);
        class_1657 player = new class_1657(client);
        player.method_6122(class_1268.field_5808, new class_1799(RalbeLia.OLIVE_PIT, 2));
        assertEquals(class_1269.field_5812, RalbeLia.OLIVE_PIT.method_7836(client, player, class_1268.field_5808).method_5467());
        assertTrue(client.entities.isEmpty());

        ThrownOlivePit pit = new ThrownOlivePit(client, 0, 0, 0, class_1799.field_8037);
        pit.method_7488(new class_3965());
        assertFalse(pit.method_31481());
        assertTrue(client.statuses.isEmpty());
        // Status 3 draws 8 particles of the plain olive pit item, even though this pit holds the
        // empty stack.
        pit.method_5711((byte) 3);
        assertEquals(8, client.particles.size());
        assertSame(RalbeLia.OLIVE_PIT, ((class_2392) client.particles.get(0).get(0)).method_11289().method_7909());
    }
}
