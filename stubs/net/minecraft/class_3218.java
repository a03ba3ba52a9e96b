// Stand-in for ServerWorld.
package net.minecraft;

import java.util.*;

public final class class_3218 {
    final Map<class_2338, class_2680> blocks = new HashMap<>(); final List<class_1646> entities = new ArrayList<>(); int updates;
    public boolean method_8501(class_2338 pos, class_2680 state) { updates++; return !state.equals(blocks.put(pos, state)); }
    /**
     * Always adds; the game can refuse.
     */
    public boolean method_8649(class_1646 entity) { return entities.add(entity); }
}
