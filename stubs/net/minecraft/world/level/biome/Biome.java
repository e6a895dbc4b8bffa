// Stand-in for Minecraft 1.20.1 (not the game): a biome.
package net.minecraft.world.level.biome;

public record Biome(MobSpawnSettings m_47518_) {
}
