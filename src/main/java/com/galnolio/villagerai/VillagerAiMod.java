/*
 * Starts the build tick handler and registers the villagerai command. Its start subcommand takes
 * the rest of the line as the scenario, and its test subcommand reports the model status.
 */
package com.galnolio.villagerai;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public final class VillagerAiMod implements ModInitializer {
    public static final String MOD_ID = "villagerai";
    @Override public void onInitialize() {
        Simulation.registerTicks();
        // start runs Simulation.start on a new thread so that waiting on the model does not hold
        // up the server tick, and it answers 1 at once, ignoring the result; test calls
        // OllamaClient.test() on the command's own thread.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(class_2170.method_9247("villagerai")
            .then(class_2170.method_9247("start").then(class_2170.method_9244("scenario", StringArgumentType.greedyString()).executes(ctx -> { new Thread(() -> Simulation.start(ctx.getSource().method_9211(), ctx.getSource().method_9225(), StringArgumentType.getString(ctx, "scenario"), ctx.getSource().method_44023())).start(); return 1; })))
            .then(class_2170.method_9247("test").executes(ctx -> { ctx.getSource().method_9226(() -> class_2561.method_43470("Ollama: " + OllamaClient.test()), false); return 1; }))));
    }
}
