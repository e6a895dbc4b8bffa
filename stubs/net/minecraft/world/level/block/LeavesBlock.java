// Stand-in for Minecraft 1.20.1 (not the game): leaves.
package net.minecraft.world.level.block;

public class LeavesBlock extends Block { }
