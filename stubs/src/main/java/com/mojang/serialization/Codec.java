// Stand-in for DataFixerUpper's Codec: decodes nothing, since no caller decodes.
package com.mojang.serialization;

public interface Codec<A> {
	Codec<Boolean> BOOL = new Codec<>() {
	};

	default MapCodec<A> fieldOf(String name) {
		return new MapCodec<>(name, null);
	}
}
