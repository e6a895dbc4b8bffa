// Stand-in for Minecraft 1.20.1 (not the game): game rules.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public static final Key<BooleanValue> f_46132_ = new Key<>();
    private final Map<Key<BooleanValue>, BooleanValue> rules = new HashMap<>();

    public BooleanValue m_46170_(Key<BooleanValue> key) { return rules.computeIfAbsent(key, k -> new BooleanValue()); }
    public boolean m_46207_(Key<BooleanValue> key) { return m_46170_(key).value; }

    public static final class Key<T> {
    }

    public static class BooleanValue {
        /**
         * Every rule defaults to true, while the game sets defaults per rule.
         */
        private boolean value = true;

        public void m_46246_(boolean value) { this.value = value; }
    }
}
