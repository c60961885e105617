package ralbelia;

import net.minecraft.class_1100;

/** A date-cluster stage's model, named by its path without "block/", e.g. "date_cluster_stage2". */
public record FreeModel(String name) implements class_1100 {
}
