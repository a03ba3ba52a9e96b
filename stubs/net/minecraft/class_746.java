// Stand-in for ClientPlayerEntity.
package net.minecraft;

public final class class_746 {
    public final class_634 field_3944;
    class_746(class_634 networkHandler) { field_3944 = networkHandler; }
}
