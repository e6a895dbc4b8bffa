// Stand-in for Minecraft 1.20.1 (not the game): an item.
package net.minecraft.world.item;

public class Item {
    public Item(Properties properties) { }
    public static class Properties { }
}
