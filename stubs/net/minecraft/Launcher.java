// Stand-in for the game and its loader (see README).
package net.minecraft;

import java.nio.file.*;
import java.util.Scanner;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

public final class Launcher {
    static class_310 client;
    static class_3218 world;
    public static void main(String[] args) throws Exception {
        // Runs entrypoints once, in fabric.mod.json key order; Fabric Loader runs main before
        // client ones.
        if (world == null) for (var kind : JsonParser.parseString(new String(Launcher.class.getResourceAsStream("/fabric.mod.json").readAllBytes())).getAsJsonObject().getAsJsonObject("entrypoints").entrySet())
            for (var name : kind.getValue().getAsJsonArray()) {
                Object mod = Class.forName(name.getAsString()).getConstructor().newInstance();
                if (mod instanceof ModInitializer main) main.onInitialize(); else ((ClientModInitializer) mod).onInitializeClient();
            }
        var server = new net.minecraft.server.MinecraftServer(Files.createDirectories(Path.of("run", "world")));
        var dispatcher = new CommandDispatcher<class_2168>();
        for (var callback : CommandRegistrationCallback.EVENT.listeners) callback.register(dispatcher, new class_7157(), class_2170.class_5364.INTEGRATED);
        world = new class_3218(); client = new class_310();
        (client.field_1724 = new class_746()).field_3944 = new class_634(dispatcher, new class_2168(server, world, new class_3222(new class_2338(0, 64, 0))));
        for (var in = new Scanner(System.in); in.hasNextLine(); ) {
            var line = in.nextLine();
            var threads = Thread.getAllStackTraces().keySet();
            if (line.startsWith("/")) client.field_1724.field_3944.method_45730(line.substring(1));
            else if (line.equals("O")) { for (class_304 key : class_304.KEYS) if (key.code == 79) key.presses++; }
            else if (client.screen != null) for (Object child : client.screen.children) {
                if (child instanceof class_4185 button && line.equals("[" + button.message() + "]")) button.action().onPress(button);
                else if (child instanceof class_342 field && !line.startsWith("[")) field.method_1852(line);
            }
            // Waits for every new non-daemon thread; the game never blocks its loop on them.
            for (Thread thread : Thread.getAllStackTraces().keySet()) if (!thread.isDaemon() && !threads.contains(thread)) thread.join(); // the model answers
            for (var tick : ClientTickEvents.END_CLIENT_TICK.listeners) tick.accept(client);
            if (client.screen != null) client.screen.method_25394(new class_332(), 0, 0, 0);
            int updates;
            // Server ticks repeat until a tick sets no block; the game ticks at a fixed rate.
            do {
                updates = world.updates;
                for (var tick : ServerTickEvents.END_SERVER_TICK.listeners) tick.accept(server);
            } while (updates != world.updates);
            System.out.println("Blocks: " + world.blocks.size() + ", villagers: " + world.entities.size());
        }
    }
}
