// Stand-in for Minecraft 1.20.1 (not the game): a path.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;

public record Path(BlockPos m_77406_) {
    public boolean m_77403_() { return true; }
}
