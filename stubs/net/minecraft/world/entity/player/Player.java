// Stand-in for Minecraft 1.20.1 (not the game): a player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    protected Player(Level level) { super(EntityType.f_20532_, level); }
    public abstract boolean m_7500_();

    /**
     * Always 1.62; Minecraft lowers it for crouching or swimming.
     */
    @Override
    protected float m_6431_(Pose pose, EntityDimensions size) { return 1.62F; }
}
