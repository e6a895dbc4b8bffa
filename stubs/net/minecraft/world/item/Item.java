// Stand-in for Minecraft 1.20.1 (not the game): an item.
package net.minecraft.world.item;

import net.minecraft.core.Registry;

public class Item {
    public Item(Properties properties) { Registry.takeIntrusiveHolder(); }
    public static class Properties { }
}
