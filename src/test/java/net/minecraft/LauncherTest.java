/*
 * Drives Launcher.main end to end with scripted console lines, optionally with OllamaServer
 * listening on its fixed port. It checks the captured output, the spawned builders and the saved
 * blueprint file. play swaps System.in and System.out for each run, and it restores stdout and
 * stops the server even when main throws.
 */
package net.minecraft;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import org.junit.jupiter.api.Test;

import ollama.OllamaServer;

final class LauncherTest {
    private static String play(boolean ollamaUp, String lines) throws Exception {
        var ollama = ollamaUp ? OllamaServer.start() : null;
        var out = System.out;
        var printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(printed));
        try { Launcher.main(new String[0]); } finally { System.setOut(out); if (ollama != null) ollama.stop(0); }
        return printed.toString();
    }

    @Test void testCommandReportsTheConnection() throws Exception {
        assertTrue(play(true, "/villagerai test\n").startsWith("Ollama: Connected"));
    }

    @Test void startBuildsTheClampedBlueprintAroundThePlayer() throws Exception {
        assertTrue(play(false, "/villagerai start keep\n").endsWith("unavailable.\nBlocks: 0, villagers: 0\n"));
        // The size typed here, 500 1 2, is expected to be saved as [101,3,5] in the file checked
        // below.
        assertTrue(play(true, "/villagerai start keep 500 1 2\n").endsWith("Blocks: 1418, villagers: 100\n"));
        // Launcher.world is reassigned on each main call, so this checks only the second run's
        // builders, each of which must end with an empty hand.
        assertTrue(Launcher.world.entities.stream().allMatch(builder -> builder.hand == class_1799.field_8037));
        assertEquals("{\"goal\":\"build_castle\",\"size\":[101,3,5],\"sections\":[\"keep\"]}", Files.readString(Path.of("run/world/villagerai-blueprint.json")));
    }

    @Test void screenTestsTheConnectionAndStartsTheDefaultSize() throws Exception {
        assertTrue(play(false, "O\n[START]\n").contains("status: Ollama is not running"));
        assertTrue(play(true, "O\n[Test Connection]\n[START]\n").matches("(?s).*status: Connected.*deterministically.\nBlocks: 4938, villagers: 100\n"));
    }
}
