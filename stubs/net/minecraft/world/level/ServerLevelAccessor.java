// Stand-in for Minecraft 1.20.1 (not the game): what spawn rules read.
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public interface ServerLevelAccessor {
    Difficulty m_46791_();
    int m_5736_();
    int m_6924_(Heightmap.Types type, int x, int z);
    <T extends Entity> List<T> m_45976_(Class<T> type, AABB box);
}
