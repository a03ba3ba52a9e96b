// Stand-in for MinecraftServer.
package net.minecraft.server;

import java.nio.file.Path;
import net.minecraft.class_5218;

public record MinecraftServer(Path folder) {
    public Path method_27050(class_5218 path) { return folder; }
}
