package ralbelia.tree;

import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.class_5819;

/** Turns authored rounds of draft shape primitives into a tree shape. */
public final class Drafts {
    private Drafts() {}

    /**
     * Looks up the canopies for one round. No round is known, so every key fails loudly.
     *
     * @return canopy kinds to a shape builder
     */
    public static Map<String, BiFunction<class_5819, Integer, Shape>> round(String key) {
        // Even a null key is joined into the message, so the failure names the round that was
        // asked for.
        throw new IllegalArgumentException("no draft round " + key);
    }
}
