// Stand-in for Minecraft's DefaultFeatureConfig.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_3111 implements class_3037 {
	/**
	 * Decodes nothing, where Minecraft's is a unit codec giving one shared instance.
	 */
	public static final Codec<class_3111> field_24893 = new Codec<>() {
	};
}
