/*
 * Turns free-form model output into a bounded castle plan, pulling numbers and quoted names out
 * with regular expressions instead of a JSON parser; absent fields get defaults and each axis is
 * clamped.
 */
package com.galnolio.villagerai;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.class_2338;

public record Blueprint(String goal, int width, int height, int depth, List<String> sections) {
    public static Blueprint parse(String raw) {
        if (raw == null || raw.isBlank()) return null;
        int[] size = ints(raw, "size");
        if (size.length < 3) size = new int[]{31,15,31};
        // Each axis is clamped rather than rejected, so "size":[200,2,40] becomes 101 x 3 x 40.
        int w = Math.max(5, Math.min(101, size[0]));
        int h = Math.max(3, Math.min(64, size[1]));
        int d = Math.max(5, Math.min(101, size[2]));
        if (w*d > 250000) return null;
        List<String> sec = new ArrayList<>();
        Matcher sections = Pattern.compile("\"sections\"\\s*:\\s*\\[(.*?)\\]", Pattern.DOTALL).matcher(raw);
        // Only the first 16 quoted names in the first bracketed list are kept, since the
        // non-greedy match stops at the first closing bracket.
        if (sections.find()) { Matcher item = Pattern.compile("\"([^\"]+)\"").matcher(sections.group(1)); while (item.find() && sec.size() < 16) sec.add(item.group(1)); }
        if (sec.isEmpty()) sec = List.of("foundation","outer_walls","towers","gate","roof");
        return new Blueprint("build_castle", w, h, d, List.copyOf(sec));
    }
    private static int[] ints(String s, String key) {
        // Without DOTALL the array has to sit on one line, and a number beyond int range makes
        // parseInt throw.
        Matcher m = Pattern.compile("\""+key+"\"\\s*:\\s*\\[(.*?)\\]").matcher(s);
        if (!m.find()) return new int[0];
        Matcher n = Pattern.compile("-?\\d+").matcher(m.group(1));
        List<Integer> out = new ArrayList<>();
        while (n.find()) out.add(Integer.parseInt(n.group()));
        return out.stream().mapToInt(i -> i).toArray();
    }
    /**
     * At y 300 a height of 15 fits (315), but a height of 20 does not (320).
     */
    public boolean fits(class_2338 pos) { return width <= 500 && depth <= 500 && pos.method_10264() >= -64 && pos.method_10264() + height < 320; }
}
