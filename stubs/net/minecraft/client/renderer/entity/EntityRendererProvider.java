// Stand-in for Minecraft 1.20.1 (not the game): a renderer factory, and its context that bakes the registered layers.
package net.minecraft.client.renderer.entity;

import java.util.Map;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Mob;

public interface EntityRendererProvider<T extends Mob> {
    MobRenderer<T, ?> m_174009_(Context context);

    record Context(Map<ModelLayerLocation, LayerDefinition> layers) {
        /**
         * Missing layer: NullPointerException here, IllegalArgumentException in the game.
         */
        public ModelPart m_174023_(ModelLayerLocation layer) { return layers.get(layer).m_171564_(); }
    }
}
