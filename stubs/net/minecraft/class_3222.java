// Stand-in for ServerPlayerEntity.
package net.minecraft;

public record class_3222(class_2338 method_24515) {
    /**
     * Ignores overlay; the game honors it.
     */
    public void method_7353(class_2561 message, boolean overlay) { System.out.println(message); }
}
