// Stand-in for Minecraft 1.20.1 (not the game): creative tab keys.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256797_ = tab("combat");
    public static final ResourceKey<CreativeModeTab> f_256731_ = tab("spawn_eggs");
    private static ResourceKey<CreativeModeTab> tab(String name) { return new ResourceKey<>(new ResourceLocation("creative_mode_tab"), new ResourceLocation(name)); }
}
