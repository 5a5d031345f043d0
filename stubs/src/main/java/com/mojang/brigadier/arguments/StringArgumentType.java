// Stand-in for the host library (brigadier), written from the mod's callers; not the real code.
package com.mojang.brigadier.arguments;

public class StringArgumentType implements ArgumentType<String> {
	public static StringArgumentType greedyString() {
		return new StringArgumentType();
	}

	public int consume(String rest) {
		return rest.length();
	}
}
