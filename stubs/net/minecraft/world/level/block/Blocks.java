// Stand-in for Minecraft 1.20.1 (not the game): blocks.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50016_ = new Block();
    public static final Block f_50050_ = new LeavesBlock();
}
