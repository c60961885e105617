// Stand-in for Minecraft's ItemStackParticleEffect.
package net.minecraft;

public record class_2392(class_2396<class_2392> type, class_1799 method_11289) implements class_2394 {
}
