// Stand-in for Minecraft 1.20.1 (not the game): poses.
package net.minecraft.world.entity;

public enum Pose { STANDING }
