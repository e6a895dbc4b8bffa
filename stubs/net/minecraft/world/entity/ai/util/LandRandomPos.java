// Stand-in for Minecraft 1.20.1 (not the game): random spots on land.
package net.minecraft.world.entity.ai.util;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

public class LandRandomPos {
    public static Vec3 m_148492_(Mob mob, int range, int yRange, Vec3 towards) {
        Level level = mob.m_9236_();
        double dx = (level.f_46441_.m_188500_() * 2 - 1) * range;
        double dz = (level.f_46441_.m_188500_() * 2 - 1) * range;
        if (dx * (towards.f_82479_ - mob.m_20185_()) + dz * (towards.f_82481_ - mob.m_20189_()) < 0) {
            dx = -dx;
            dz = -dz;
        }

        double x = mob.m_20185_() + dx, z = mob.m_20189_() + dz;
        // Never null here, while the game can fail to find a spot and return null.
        return new Vec3(x, level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(x), (int) Math.floor(z)), z);
    }
}
