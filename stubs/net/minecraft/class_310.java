// Stand-in for MinecraftClient.
package net.minecraft;

public final class class_310 {
    public class_746 field_1724; class_437 screen;
    public void method_1507(class_437 screen) {
        if ((this.screen = screen) == null) return;
        // Fixed width; the game's varies.
        screen.field_22787 = this; screen.field_22793 = new class_327(); screen.field_22789 = 427;
        screen.method_25426();
    }
}
