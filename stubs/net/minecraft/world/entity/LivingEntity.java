// Stand-in for Minecraft 1.20.1 (not the game): a living entity.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        health = AttributeSupplier.DEFAULTS.containsKey(type) ? (float) m_21133_(Attributes.f_22276_) : 20.0F;
    }

    public double m_21133_(ResourceLocation attribute) { return AttributeSupplier.DEFAULTS.get(type).m_22245_(attribute); }
    public float m_21223_() { return health; }

    @Override
    public boolean m_6084_() { return super.m_6084_() && health > 0; }

    public boolean m_6469_(DamageSource source, float amount) {
        if (!m_6084_()) return false;
        // Subtracts damage directly, with no armor or invulnerability time as in the game.
        health = Math.max(0.0F, health - amount);
        m_5496_(m_7975_(source), 1.0F, m_6100_());
        if (health == 0.0F) {
            m_5496_(m_5592_(), 1.0F, m_6100_());
            m_142687_(RemovalReason.KILLED);
        }

        return true;
    }

    public boolean m_7292_(MobEffectInstance effect) { m_9236_().show(this + " gets " + effect); return true; }
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }
    public float m_6100_() { return 1.0F; }
    /**
     * Always true, while the game traces a ray for line of sight.
     */
    public boolean m_142582_(Entity other) { return true; }
}
