// Stand-in for Minecraft 1.20.1 (not the game): targets the nearest survival player.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) { this.mob = mob; }

    @Override
    public void m_8037_() {
        // Ignores targetType and mustSee, and only players are picked, unlike the game.
        Player player = mob.m_9236_().m_45930_(mob, mob.m_21133_(Attributes.f_22277_));
        if (mob.m_5448_() == null && player != null && !player.m_7500_() && !player.m_5833_()) { mob.m_6710_(player); }
    }
}
