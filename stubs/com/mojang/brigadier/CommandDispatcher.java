// Stand-in for Brigadier's CommandDispatcher, builder and context.
package com.mojang.brigadier;

import java.util.*;
import java.util.function.ToIntFunction;

public final class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", false);
    public void register(ArgumentBuilder<S> command) { root.then(command); }
    /**
     * Unknown or incomplete input returns 0 here, where Brigadier throws CommandSyntaxException,
     * and every argument node takes the rest of the line, as a greedy string would.
     */
    public int execute(String input, S source) {
        var arguments = new HashMap<String, String>();
        var node = root;
        for (String rest = input.trim(); node != null && !rest.isEmpty(); ) {
            var word = rest.split(" ", 2)[0];
            node = node.children.stream().filter(child -> child.argument || child.name.equals(word)).findFirst().orElse(null);
            if (node != null && node.argument) arguments.put(node.name, rest);
            rest = node == null || node.argument ? "" : rest.substring(word.length()).trim();
        }
        return node != null && node.command != null ? node.command.applyAsInt(new CommandContext<>(source, arguments)) : 0;
    }
    public static final class ArgumentBuilder<S> { // a literal word, or a greedy argument
        final String name; final boolean argument; final List<ArgumentBuilder<S>> children = new ArrayList<>(); ToIntFunction<CommandContext<S>> command;
        public ArgumentBuilder(String name, boolean argument) { this.name = name; this.argument = argument; }
        public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }
        public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }
    }
    public record CommandContext<S>(S getSource, Map<String, String> arguments) {}
}
