// Stand-in for Minecraft 1.20.1 (not the game): an entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    public enum RemovalReason {
        KILLED(true), DISCARDED(true), UNLOADED_TO_CHUNK(false);

        private final boolean destroy;

        RemovalReason(boolean destroy) { this.destroy = destroy; }
        public boolean m_146965_() { return destroy; }
    }

    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    public int f_19797_;
    final EntityType<?> type;
    private final Level level;
    private double x, y, z;
    private float yRot, xRot;
    private RemovalReason removal;

    protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public Level m_9236_() { return level; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.xRot = xRot;
    }

    /**
     * Always succeeds at the exact spot given, while the game's teleport for living entities drops
     * to solid ground and can fail.
     */
    public boolean m_20984_(double x, double y, double z, boolean particles) {
        m_7678_(x, y, z, yRot, xRot);
        level.show(this + " teleports to " + m_20183_());
        return true;
    }

    public double m_20280_(Entity other) { return m_20182_().m_82557_(other.m_20182_()); }

    /**
     * Ignores partialTick, while the game interpolates rotation between ticks.
     */
    public Vec3 m_20252_(float partialTick) {
        double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Vec3 m_146892_() { return new Vec3(x, y + m_6431_(Pose.STANDING, type.m_20680_()), z); }
    protected float m_6431_(Pose pose, EntityDimensions size) { return size.height() * 0.85F; }
    public float m_20205_() { return type.m_20680_().width(); }
    public AABB m_20191_() { float half = m_20205_() / 2; return new AABB(x - half, y, z - half, x + half, y + type.m_20680_().height(), z + half); }
    /**
     * Does nothing here, while the game stores the step height.
     */
    public void m_274367_(float maxUpStep) { }
    public boolean m_6084_() { return removal == null; }
    public boolean m_213877_() { return removal != null; }
    public boolean m_5833_() { return false; }
    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
    public void m_142687_(RemovalReason reason) { removal = reason; level.entities.remove(this); level.show(this + " removed: " + reason); }
    /**
     * Only counts ticks, unlike the game, which also runs the base entity tick.
     */
    public void m_8119_() { f_19797_++; }
    protected void m_7355_(BlockPos pos, BlockState state) { }
    public void m_5496_(SoundEvent sound, float volume, float pitch) { if (sound != null) level.show("sound " + sound + " from " + this + " pitch " + pitch); }

    @Override
    public String toString() { return type.toString(); }
}
