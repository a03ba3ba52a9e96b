// Stand-in for ClientPlayerEntity.
package net.minecraft;

public final class class_746 {
    public class_634 field_3944;
}
