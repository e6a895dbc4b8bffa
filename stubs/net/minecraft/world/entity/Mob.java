// Stand-in for Minecraft 1.20.1 (not the game): a mob.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    protected int f_21364_;
    private final GroundPathNavigation navigation = new GroundPathNavigation();
    private final LookControl lookControl = new LookControl();
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); m_8099_(); }
    protected void m_8099_() { }
    public GroundPathNavigation m_21573_() { return navigation; }
    public LookControl m_21563_() { return lookControl; }
    public LivingEntity m_5448_() { return target; }
    public void m_6710_(LivingEntity target) { this.target = target; }
    public void m_21441_(BlockPathTypes type, float malus) { }
    public boolean m_6785_(double distanceToClosestPlayerSqr) { return true; }
    protected SoundEvent m_7515_() { return null; }

    public boolean m_7327_(Entity target) {
        return target instanceof LivingEntity living
                && living.m_6469_(new DamageSource(this), (float) m_21133_(Attributes.f_22281_));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Player nearest = m_9236_().m_45930_(this, -1.0);
        // Discards the mob whenever any player exists and m_6785_ agrees, with no distance check,
        // while the game despawns only beyond set ranges.
        if (nearest != null && m_6785_(m_20280_(nearest))) {
            m_146870_();
            return;
        }

        // Plays its sound every 80 ticks, while the game uses a random timer.
        if (f_19797_ % 80 == 0) m_5496_(m_7515_(), 1.0F, m_6100_());
        m_8107_();
    }

    public void m_8107_() {
        if (!m_9236_().f_46443_) {
            f_21346_.m_25373_();
            f_21345_.m_25373_();
            m_8024_();
        }
    }

    protected void m_8024_() { }
}
