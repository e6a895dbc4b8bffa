// Stand-in for Minecraft 1.20.1 (not the game): attributes, by id.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;

/**
 * Each attribute is only an id here, where Minecraft holds Attribute objects.
 */
public class Attributes {
    public static final ResourceLocation f_22276_ = new ResourceLocation("generic.max_health");
    public static final ResourceLocation f_22277_ = new ResourceLocation("generic.follow_range");
    public static final ResourceLocation f_22278_ = new ResourceLocation("generic.knockback_resistance");
    public static final ResourceLocation f_22279_ = new ResourceLocation("generic.movement_speed");
    public static final ResourceLocation f_22281_ = new ResourceLocation("generic.attack_damage");
    public static final ResourceLocation f_22282_ = new ResourceLocation("generic.attack_knockback");
}
