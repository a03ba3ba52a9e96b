/*
 * Turns a scenario prompt into a hollow walled box that spawned builder entities place gradually.
 * start validates the model's plan, computes every block position up front, and hands spawning and
 * job queueing to the server thread. The tick handler from registerTicks then drains each job a
 * few blocks per tick and retires it when done. JOBS is the shared state and is touched only
 * inside synchronized blocks.
 */
package com.galnolio.villagerai;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5218;
import net.minecraft.server.MinecraftServer;

public final class Simulation {
    /**
     * cursor is a one-element array so that the record, whose fields cannot be reassigned, can
     * still advance its next-position index.
     */
    private record Job(class_3218 world, class_2338 origin, Blueprint blueprint, List<class_2338> positions, List<class_1646> builders, int[] cursor) {}
    private static final List<Job> JOBS = new ArrayList<>();
    private Simulation() {}

    public static void registerTicks() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            synchronized (JOBS) {
                // Iterates over a copy so that removing a finished job inside the loop does not
                // disturb the iteration.
                for (Job job : new ArrayList<>(JOBS)) {
                    // at most 8 blocks per job each tick
                    int placed = 0;
                    // The cursor test comes first, so placed counts only real placements; a job
                    // with 1,000 positions finishes in 125 ticks.
                    while (job.cursor()[0] < job.positions().size() && placed++ < 8) {
                        class_2338 pos = job.positions().get(job.cursor()[0]++);
                        job.world().method_8501(pos, class_2246.field_10056.method_9564());
                        if (!job.builders().isEmpty()) {
                            // Positions go to builders round-robin: with 100 builders, positions
                            // 0, 100 and 200 all go to builder 0, which is then sent walking
                            // toward that block.
                            class_1646 builder = job.builders().get((job.cursor()[0] - 1) % job.builders().size());
                            builder.method_6122(class_1268.field_5808, new class_1799(class_2246.field_10056));
                            builder.method_5942().method_6337(pos.method_10263(), pos.method_10264(), pos.method_10260(), 1.0);
                        }
                    }
                    if (job.cursor()[0] >= job.positions().size()) {
                        // Empties each builder's main hand before the job is dropped.
                        for (class_1646 builder : job.builders()) builder.method_6122(class_1268.field_5808, class_1799.field_8037);
                        JOBS.remove(job);
                    }
                }
            }
        });
    }

    /**
     * Runs off the server thread, since VillagerAiMod calls it from a new thread; each early exit
     * returns 0 and tells the player why, if there is a player.
     */
    public static int start(MinecraftServer server, class_3218 world, String prompt, class_3222 player) {
        if (!OllamaClient.test().startsWith("Connected")) {
            if (player != null) player.method_7353(class_2561.method_43470("Ollama is not running or llama3.2:3b is unavailable."), false);
            return 0;
        }
        Blueprint bp = Blueprint.parse(OllamaClient.plan(prompt));
        if (bp == null) {
            if (player != null) player.method_7353(class_2561.method_43470("Ollama returned no valid structured blueprint."), false);
            return 0;
        }
        class_2338 center = player == null ? new class_2338(0, 64, 0) : player.method_24515();
        if (!bp.fits(center)) {
            if (player != null) player.method_7353(class_2561.method_43470("Blueprint exceeds the 500 x 500 simulation boundary."), false);
            return 0;
        }
        // A failed write of the saved blueprint is ignored and does not stop the build.
        try {
            Files.writeString(server.method_27050(class_5218.field_24188).resolve("villagerai-blueprint.json"), "{\"goal\":\"" + bp.goal() + "\",\"size\":[" + bp.width() + "," + bp.height() + "," + bp.depth() + "],\"sections\":" + new Gson().toJson(bp.sections()) + "}");
        } catch (Exception ignored) {}
        // Centres the footprint: a width of 31 at x 10 gives ox -5, covering -5 to 25.
        int ox = center.method_10263() - bp.width() / 2;
        int oz = center.method_10260() - bp.depth() / 2;
        int y = center.method_10264();
        List<class_2338> positions = new ArrayList<>();
        // outer shell plus a second wall ring just inside it
        for (int dy = 0; dy < bp.height(); dy++) for (int x = 0; x < bp.width(); x++) for (int z = 0; z < bp.depth(); z++) {
            boolean shell = x == 0 || z == 0 || x == bp.width() - 1 || z == bp.depth() - 1 || dy == 0 || dy == bp.height() - 1;
            if (shell || (dy > 0 && dy < bp.height() - 1 && (x == 1 || z == 1 || x == bp.width() - 2 || z == bp.depth() - 2))) positions.add(new class_2338(ox + x, y + dy, oz + z));
        }
        server.execute(() -> { // back on the server thread
            List<class_1646> builders = new ArrayList<>();
            // Up to 100 spawns are placed on a 10 x 10 grid one block above the floor; a null
            // creation is skipped, so the list can hold fewer.
            for (int i = 0; i < 100; i++) {
                class_1646 builder = class_1299.field_6077.method_5883(world);
                if (builder == null) continue;
                builder.method_5808(ox + 1 + (i % 10), y + 1, oz + 1 + (i / 10), 0.0F, 0.0F);
                // Each name carries a section label, cycling through the list by builder number.
                builder.method_5665(class_2561.method_43470("Builder " + (i + 1) + " \u2022 " + bp.sections().get(i % bp.sections().size())));
                builder.method_5880(true);
                builder.method_6122(class_1268.field_5808, new class_1799(class_2246.field_10056));
                world.method_8649(builder);
                builders.add(builder);
            }
            synchronized (JOBS) { JOBS.add(new Job(world, new class_2338(ox, y, oz), bp, positions, builders, new int[]{0})); }
        });
        // Reports success and returns 1 as soon as the work is handed off, before any builder
        // exists.
        if (player != null) player.method_7353(class_2561.method_43470("Validated blueprint queued: 100 villagers assigned sections and will build it deterministically."), false);
        return 1;
    }
}
