// Stand-in for KeyBinding.
package net.minecraft;

import java.util.*;

public final class class_304 {
    static final List<class_304> KEYS = new ArrayList<>();
    final int code; int presses;
    /**
     * Ignores the translation key and category.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) { this.code = code; KEYS.add(this); }
    public boolean method_1436() { if (presses == 0) return false; presses--; return true; }
}
