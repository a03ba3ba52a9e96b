// Stand-in for DrawContext: prints what is drawn.
package net.minecraft;

public final class class_332 {
    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) { System.out.println(text); }
    public int method_25303(class_327 renderer, String text, int x, int y, int color) { System.out.println(text); return x; }
}
