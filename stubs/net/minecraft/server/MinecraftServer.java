// Stand-in for MinecraftServer: runs a task at once.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.concurrent.Executor;
import net.minecraft.class_5218;

public record MinecraftServer(Path folder) implements Executor {
    public Path method_27050(class_5218 path) { return folder; }
    public void execute(Runnable task) { task.run(); }
}
