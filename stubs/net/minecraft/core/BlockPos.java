// Stand-in for Minecraft 1.20.1 (not the game): a block position.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.Vec3;

public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
    public static BlockPos m_274561_(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public static BlockPos m_274446_(Vec3 v) { return m_274561_(v.f_82479_, v.f_82480_, v.f_82481_); }

    /** Every position from the lower corner to the upper one. */
    public static Iterable<BlockPos> m_121940_(BlockPos from, BlockPos to) {
        List<BlockPos> all = new ArrayList<>();
        // Yields nothing if from exceeds to on any axis, while the game orders the two corners
        // itself.
        for (int x = from.m_123341_; x <= to.m_123341_; x++)
            for (int y = from.m_123342_; y <= to.m_123342_; y++)
                for (int z = from.m_123343_; z <= to.m_123343_; z++) all.add(new BlockPos(x, y, z));
        return all;
    }

    @Override
    public String toString() { return m_123341_ + " " + m_123342_ + " " + m_123343_; }
}
