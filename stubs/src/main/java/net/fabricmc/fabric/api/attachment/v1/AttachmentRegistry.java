// Stand-in for Fabric API's AttachmentRegistry.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;

import java.util.function.Consumer;

import net.minecraft.class_2960;

public final class AttachmentRegistry {
	public static <A> AttachmentType<A> create(class_2960 id, Consumer<Builder<A>> initializer) {
		Builder<A> builder = new Builder<>();
		initializer.accept(builder);
		// Registers nothing, unlike Fabric API's create, which registers the type under its id.
		return new AttachmentType<>(id, builder.codec, builder.copyOnDeath);
	}

	public static final class Builder<A> {
		private Codec<A> codec;
		private boolean copyOnDeath;

		public Builder<A> persistent(Codec<A> codec) {
			this.codec = codec;
			return this;
		}

		public Builder<A> copyOnDeath() {
			copyOnDeath = true;
			return this;
		}
	}
}
