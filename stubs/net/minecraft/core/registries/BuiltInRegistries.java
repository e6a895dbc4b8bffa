// Stand-in for Minecraft 1.20.1 (not the game): the built-in registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraftforge.registries.ForgeRegistries;

public class BuiltInRegistries { public static final Registry<PoiType> f_256941_ = ForgeRegistries.POI_TYPES; }
