package ralbelia;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_318;

/** Development screenshot helper, off unless {@code -Dralbelia.shots=<name>} is set: once the world view has shown
 *  for 40 unbroken ticks, it saves {@code screenshots/<name>.png} and stops the game. */
public final class DevShots {
    private static int wait;

    private DevShots() {}

    public static void register() {
        String name = System.getProperty("ralbelia.shots");
        if (name == null) return;
        ClientTickEvents.END_CLIENT_TICK.register(minecraft -> {
            // A missing player, a screen or an overlay breaks the stretch.
            if (minecraft.field_1724 == null || minecraft.field_1755 != null || minecraft.method_18506() != null) {
                wait = 0;
                return;
            }
            if (++wait == 40) {
                class_318.method_22690(minecraft.field_1697, name + ".png", minecraft.method_1522(), message -> {});
                minecraft.method_1592();
            }
        });
    }
}
