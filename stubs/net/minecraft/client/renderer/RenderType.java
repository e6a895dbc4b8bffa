// Stand-in for Minecraft 1.20.1 (not the game): a render type and its texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, ResourceLocation texture) {
    public static RenderType m_110488_(ResourceLocation texture) { return new RenderType("eyes", texture); }
}
