/*
 * Registers a key binding on O and opens the Ollama settings screen whenever it is pressed.
 */
package com.galnolio.villagerai;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

public final class VillagerAiClient implements ClientModInitializer {
    private static class_304 open;

    @Override
    public void onInitializeClient() {
        // 79 is the GLFW key code for O
        open = KeyBindingHelper.registerKeyBinding(new class_304("key.villagerai.open", class_3675.class_307.field_1668, 79, "category.villagerai"));
        // Loops because each check consumes one queued press, so several presses in one tick each
        // open a fresh screen.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (open.method_1436()) client.method_1507(new OllamaConfigScreen());
        });
    }
}
