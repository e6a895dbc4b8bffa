// Stand-in for Minecraft 1.20.1 (not the game): an entity type.
package net.minecraft.world.entity;

import net.minecraft.core.Registry;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public record EntityType<T extends Entity>(EntityFactory<T> factory, MobCategory m_20674_, EntityDimensions m_20680_, String id) {
    public static final EntityType<Player> f_20532_ = new EntityType<>(null, MobCategory.MISC, new EntityDimensions(0.6F, 1.8F), "player");

    public T m_20615_(Level level) { return factory.m_20721_(this, level); }

    @Override
    public String toString() { return id; }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public record Builder<T extends Entity>(EntityFactory<T> factory, MobCategory category, EntityDimensions size) {
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category, null); }
        public Builder<T> m_20699_(float width, float height) { return new Builder<>(factory, category, new EntityDimensions(width, height)); }
        /**
         * The tracking range is ignored in this stub, unlike Minecraft, where the builder stores
         * it on the built type.
         */
        public Builder<T> m_20702_(int clientTrackingRange) { return this; }
        public EntityType<T> m_20712_(String id) { Registry.takeIntrusiveHolder(); return new EntityType<>(factory, category, size, id); }
    }
}
