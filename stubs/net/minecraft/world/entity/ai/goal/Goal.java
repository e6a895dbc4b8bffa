// Stand-in for Minecraft 1.20.1 (not the game): a goal; plain goals do nothing.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    public void m_8037_() { }
}
