// Stand-in for Brigadier's StringArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher.CommandContext;

public final class StringArgumentType {
    public static StringArgumentType greedyString() { return new StringArgumentType(); }
    /**
     * Missing argument gives null; Brigadier throws.
     */
    public static String getString(CommandContext<?> context, String name) { return context.arguments().get(name); }
}
