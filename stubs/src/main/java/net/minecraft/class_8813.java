// Stand-in for Minecraft's SaplingGenerator.
package net.minecraft;

import java.util.Optional;

public record class_8813(String id, Optional<?> regularVariant, Optional<?> beesVariant) {
}
