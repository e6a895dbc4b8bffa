// Stand-in for Minecraft 1.20.1 (not the game): an entity type's attributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

public record AttributeSupplier(Map<ResourceLocation, Double> values) {
    public static final Map<EntityType<?>, AttributeSupplier> DEFAULTS = new HashMap<>();
    /**
     * A missing attribute throws NullPointerException here, while the game throws
     * IllegalArgumentException.
     */
    public double m_22245_(ResourceLocation attribute) { return values.get(attribute); }

    public static class Builder {
        private final Map<ResourceLocation, Double> values = new HashMap<>();

        public Builder m_22268_(ResourceLocation attribute, double value) { values.put(attribute, value); return this; }

        public AttributeSupplier m_22265_() { return new AttributeSupplier(Map.copyOf(values)); }
    }
}
