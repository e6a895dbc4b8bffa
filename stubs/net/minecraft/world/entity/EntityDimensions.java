// Stand-in for Minecraft 1.20.1 (not the game): an entity's size.
package net.minecraft.world.entity;

public record EntityDimensions(float width, float height) { }
