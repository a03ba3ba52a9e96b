// Stand-in for VillagerEntity.
package net.minecraft;

public final class class_1646 {
    class_1799 hand = class_1799.field_8037;
    public void method_6122(class_1268 slot, class_1799 stack) { hand = stack; }
    public class_1408 method_5942() { return new class_1408(); }
    /**
     * These setters store nothing; the game's do.
     */
    public void method_5808(double x, double y, double z, float yaw, float pitch) {}
    public void method_5665(class_2561 name) {}
    public void method_5880(boolean visible) {}
}
