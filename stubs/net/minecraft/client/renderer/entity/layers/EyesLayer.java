// Stand-in for Minecraft 1.20.1 (not the game): an eyes layer.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.world.entity.Mob;

public abstract class EyesLayer<T extends Mob, M extends HierarchicalModel<T>> {
    public EyesLayer(MobRenderer<T, M> parent) { }
    public abstract RenderType m_5708_();
}
