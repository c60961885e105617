// Stand-in for DataFixerUpper's RecordCodecBuilder: keeps the field, its getter and the constructor.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
		return builder.apply(new Instance<>());
	}

	public static final class Instance<O> {
		public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> field) {
			return new P1<>(field);
		}
	}

	public record P1<O, F1>(RecordCodecBuilder<O, F1> field) {
		public MapCodec<O> apply(Instance<O> instance, Function<F1, O> constructor) {
			// Keeps only the constructor; DataFixerUpper builds a codec over the grouped fields.
			return new MapCodec<>(null, constructor);
		}
	}
}
