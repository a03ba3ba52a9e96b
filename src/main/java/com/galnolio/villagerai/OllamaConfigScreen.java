/*
 * Screen where the player types a scenario, checks the model connection and starts a build. Test
 * Connection stores the text from OllamaClient.test() in status, and render shows it in green once
 * it begins with "Connected".
 */
package com.galnolio.villagerai;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public final class OllamaConfigScreen extends class_437 {
    private class_342 scenario;
    private String status = "Not tested";

    public OllamaConfigScreen() { super(class_2561.method_43470("Villager AI \u2022 Ollama")); }

    @Override
    protected void method_25426() {
        // Centres a 300-pixel column, which the two 145-pixel buttons and their 10-pixel gap fill
        // exactly.
        int x = field_22789 / 2 - 150;
        scenario = new class_342(field_22793, x, 80, 300, 20, class_2561.method_43470("Scenario"));
        scenario.method_1852("100 villagers build a giant castle in the center.");
        method_37063(scenario);
        method_37063(class_4185.method_46430(class_2561.method_43470("Test Connection"), b -> status = OllamaClient.test()).method_46434(x, 115, 145, 20).method_46431());
        // START issues the villagerai start command registered by VillagerAiMod with the typed
        // scenario, then closes the screen.
        method_37063(class_4185.method_46430(class_2561.method_43470("START"), b -> {
            // Re-tests on every press rather than trusting the shown status, so a stale
            // "Connected" cannot start a build.
            if (!OllamaClient.test().startsWith("Connected")) status = "Ollama is not running or llama3.2:3b is unavailable.";
            else if (field_22787 != null) { field_22787.field_1724.field_3944.method_45730("villagerai start " + scenario.method_1882()); method_25419(); }
        }).method_46434(x + 155, 115, 145, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 g, int mouseX, int mouseY, float delta) {
        super.method_25420(g, mouseX, mouseY, delta);
        int x = field_22789 / 2 - 150;
        g.method_27534(field_22793, field_22785, field_22789 / 2, 35, 0xFFFFFF);
        g.method_25303(field_22793, "Ollama enabled: ON", x, 55, 0x55FF55);
        g.method_25303(field_22793, "Ollama URL: http://localhost:11434", x, 145, 0xFFFFFF);
        g.method_25303(field_22793, "Model: llama3.2:3b", x, 160, 0xFFFFFF);
        g.method_25303(field_22793, "Connection status: " + status, x, 180, status.startsWith("Connected") ? 0x55FF55 : 0xFFFFFF);
        g.method_25303(field_22793, "Press O anytime to open this computer", x, 205, 0xAAAAAA);
        // Text is drawn between the two inherited calls, and this final call draws the added
        // buttons and text field.
        super.method_25394(g, mouseX, mouseY, delta);
    }
}
