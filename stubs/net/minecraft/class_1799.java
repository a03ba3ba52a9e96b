// Stand-in for ItemStack.
package net.minecraft;

/**
 * Equal items make equal stacks here; game stacks use identity equals.
 */
public record class_1799(class_2248 item) {
    public static final class_1799 field_8037 = new class_1799(null);
}
