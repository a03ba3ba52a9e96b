// Stand-in for ClientPlayNetworkHandler.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;

public record class_634(CommandDispatcher<class_2168> dispatcher, class_2168 player) {
    /**
     * Runs locally; the game sends to server.
     */
    public void method_45730(String command) { dispatcher.execute(command, player); }
}
