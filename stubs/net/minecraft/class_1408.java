// Stand-in for EntityNavigation.
package net.minecraft;

public final class class_1408 {
    /**
     * Always true; the game gives false when no path exists.
     */
    public boolean method_6337(double x, double y, double z, double speed) { return true; }
}
