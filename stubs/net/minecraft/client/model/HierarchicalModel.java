// Stand-in for Minecraft 1.20.1 (not the game): an entity model with a root part.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> {
    public float f_102608_;

    public abstract void m_6973_(E entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                                 float netHeadYaw, float headPitch);

    public abstract ModelPart m_142109_();
}
