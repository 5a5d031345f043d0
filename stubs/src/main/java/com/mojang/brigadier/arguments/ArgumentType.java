// Stand-in for the host library (brigadier), written from the mod's callers; not the real code.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
	/** Takes this argument's text from the rest of the line; returns how many characters it used. */
	int consume(String rest);
}
