// Stand-in for Minecraft 1.20.1 (not the game): a mob renderer: model, shadow and layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends HierarchicalModel<T>> {
    public final M f_115290_;
    public final float f_114477_;
    /**
     * Holds only eyes layers; the game's layer list takes any render layer.
     */
    public final List<EyesLayer<T, M>> f_115291_ = new ArrayList<>();

    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { f_115290_ = model; f_114477_ = shadowRadius; }
    public final boolean m_115326_(EyesLayer<T, M> layer) { return f_115291_.add(layer); }
    public abstract ResourceLocation m_5478_(T entity);
}
