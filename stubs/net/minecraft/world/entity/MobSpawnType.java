// Stand-in for Minecraft 1.20.1 (not the game): spawn reasons.
package net.minecraft.world.entity;

public enum MobSpawnType { NATURAL }
