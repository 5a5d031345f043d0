// Stand-in for the host library (brigadier), written from the mod's callers; not the real code.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(String message) {
		super(message);
	}
}
