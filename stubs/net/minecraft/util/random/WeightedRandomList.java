// Stand-in for Minecraft 1.20.1 (not the game): a weighted list.
package net.minecraft.util.random;

import java.util.List;

public record WeightedRandomList<E>(List<E> m_146338_) {
}
