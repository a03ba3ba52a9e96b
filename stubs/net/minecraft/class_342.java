// Stand-in for TextFieldWidget.
package net.minecraft;

public final class class_342 {
    private String text = "";
    public class_342(class_327 renderer, int x, int y, int width, int height, class_2561 message) {}
    /**
     * No 32-character cap, unlike game.
     */
    public void method_1852(String text) { this.text = text; }
    public String method_1882() { return text; }
}
