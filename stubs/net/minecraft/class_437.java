// Stand-in for Screen.
package net.minecraft;

import java.util.*;

public abstract class class_437 {
    protected final class_2561 field_22785; protected int field_22789; protected class_327 field_22793; protected class_310 field_22787;
    final List<Object> children = new ArrayList<>();
    protected class_437(class_2561 title) { field_22785 = title; }
    protected void method_25426() {}
    protected <T> T method_37063(T child) { children.add(child); return child; }
    public void method_25419() { field_22787.method_1507(null); }
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {}
    /**
     * Draws nothing itself; the game's version renders each added widget.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {}
}
