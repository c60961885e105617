// Stand-in for Minecraft's UnbakedModel: there is no renderer to bake it for.
package net.minecraft;

public interface class_1100 {
}
