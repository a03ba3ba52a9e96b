// Stand-in for EntityType.
package net.minecraft;

public final class class_1299 {
    public static final class_1299 field_6077 = new class_1299();
    /**
     * The world is ignored; the game builds the entity in it.
     */
    public class_1646 method_5883(class_3218 world) { return new class_1646(); }
}
