// Stand-in for the host library (brigadier), written from the mod's callers; not the real code.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final Map<String, LiteralArgumentBuilder<S>> roots = new LinkedHashMap<>();

	public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
		// A second root with the same literal replaces the first here, whereas brigadier merges
		// both trees under one node.
		roots.put(command.literal(), command);
		return command;
	}

	/** Parses the typed line (without its slash) against the registered tree and runs the matching command. */
	public int execute(String input, S source) throws CommandSyntaxException {
		ArgumentBuilder<S, ?> node = null;
		String rest = input.trim();
		for (ArgumentBuilder<S, ?> candidate : roots.values()) {
			String name = candidate.literal();
			if (rest.equals(name) || rest.startsWith(name + " ")) {
				node = candidate;
				rest = rest.substring(name.length()).trim();
				break;
			}
		}
		while (node != null && node.requirement.test(source) && !rest.isEmpty()) {
			ArgumentBuilder<S, ?> next = null;
			for (ArgumentBuilder<S, ?> child : node.children) {
				String name = child.literal();
				if (name != null ? rest.equals(name) || rest.startsWith(name + " ") : child.type() != null) {
					int used = name != null ? name.length() : child.type().consume(rest);
					rest = rest.substring(used).trim();
					next = child;
					break;
				}
			}
			node = next;
		}
		if (node == null || !node.requirement.test(source) || node.command == null)
			throw new CommandSyntaxException("Unknown or incomplete command, see below for error");
		return node.command.run(new CommandContext<>(source, input));
	}
}
