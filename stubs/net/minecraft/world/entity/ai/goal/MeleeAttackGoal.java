// Stand-in for Minecraft 1.20.1 (not the game): the melee chase goal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class MeleeAttackGoal extends Goal {
    protected final Mob f_25540_;
    private final double speed;
    private int attackCooldown;

    public MeleeAttackGoal(Mob mob, double speed, boolean followEvenIfNotSeen) { this.f_25540_ = mob; this.speed = speed; }

    @Override
    public void m_8037_() {
        LivingEntity target = f_25540_.m_5448_();
        if (target == null) return;
        // Re-paths every tick, while the game waits between path recalculations.
        f_25540_.m_21573_().m_5624_(target, speed);
        m_6739_(target, f_25540_.m_20280_(target));
    }

    protected void m_6739_(LivingEntity target, double distanceSqr) {
        double reach = Math.pow(f_25540_.m_20205_() * 2.0, 2) + target.m_20205_();
        if (--attackCooldown <= 0 && distanceSqr <= reach) {
            attackCooldown = 20;
            f_25540_.m_7327_(target);
        }
    }
}
