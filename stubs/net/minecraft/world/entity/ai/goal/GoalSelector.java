// Stand-in for Minecraft 1.20.1 (not the game): a mob's goals.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
    private final List<Goal> goals = new ArrayList<>();
    /**
     * Priority is ignored here; the game orders goals by it.
     */
    public void m_25352_(int priority, Goal goal) { goals.add(goal); }
    public void m_25373_() { goals.forEach(Goal::m_8037_); }
}
