// Stand-in for Minecraft 1.20.1 (not the game): a mob's navigation; it keeps the path it is given, and nothing walks.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.pathfinder.Path;

public class GroundPathNavigation {
    private Path path;

    public boolean m_5624_(Entity entity, double speed) { return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed); }
    public boolean m_26519_(double x, double y, double z, double speed) { path = new Path(BlockPos.m_274561_(x, y, z)); return true; }
    public void m_26573_() { path = null; }
    public boolean m_26571_() { return path == null; }
    public Path m_26570_() { return path; }
    public void m_26529_(float maxVisitedNodesMultiplier) { }
    public void m_26477_(boolean canOpenDoors) { }
    public void m_148214_(boolean canPassDoors) { }
}
