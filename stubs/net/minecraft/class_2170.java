// Stand-in for CommandManager.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher.ArgumentBuilder;
import com.mojang.brigadier.arguments.StringArgumentType;

public final class class_2170 {
    public enum class_5364 { INTEGRATED }
    public static ArgumentBuilder<class_2168> method_9247(String literal) { return new ArgumentBuilder<>(literal, false); }
    /**
     * Brigadier parses by type; here, all greedy.
     */
    public static ArgumentBuilder<class_2168> method_9244(String name, StringArgumentType type) { return new ArgumentBuilder<>(name, true); }
}
