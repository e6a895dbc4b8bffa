// Stand-in for Minecraft 1.20.1 (not the game): a mob's look control.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
    private double wantedX;
    public void m_24960_(Entity entity, float maxYRot, float maxXRot) { wantedX = entity.m_20185_(); }
    public double m_25000_() { return wantedX; }
}
