// Stand-in for Minecraft 1.20.1 (not the game): a baked model part.
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.NoSuchElementException;

public class ModelPart {
    public float f_104203_, f_104204_, f_104205_;
    private final Map<String, ModelPart> children;

    /**
     * Keeps only the pose's rotations and the children. The game's ModelPart also holds cubes and
     * an x, y, z offset, and is built from its cubes with the pose loaded separately.
     */
    public ModelPart(PartPose pose, Map<String, ModelPart> children) {
        this.f_104203_ = pose.xRot();
        this.f_104204_ = pose.yRot();
        this.f_104205_ = pose.zRot();
        this.children = children;
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }
}
