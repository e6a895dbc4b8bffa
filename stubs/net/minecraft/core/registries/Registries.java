// Stand-in for Minecraft 1.20.1 (not the game): registry keys.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.village.poi.PoiType;

/**
 * Only the point-of-interest type key is defined here, whereas the game's Registries holds keys
 * for all its built-in registries.
 */
public class Registries {
    public static final ResourceKey<Registry<PoiType>> f_256805_ =
            new ResourceKey<>(new ResourceLocation("root"), new ResourceLocation("point_of_interest_type"));
}
