// Stand-in for Mojang's DataFixerUpper (not the real library): only what the mod and the stand-in call.
package com.mojang.datafixers.util;

public record Pair<F, S>(F getFirst, S getSecond) {
	public static <F, S> Pair<F, S> of(F first, S second) {
		return new Pair<>(first, second);
	}
}
