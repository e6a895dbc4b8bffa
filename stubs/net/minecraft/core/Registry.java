// Stand-in for Minecraft 1.20.1 (not the game): a registry (shared with Forge).
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    /** Items and entity types take an intrusive holder when built, which only the registry event allows. */
    public static boolean open;
    public static void takeIntrusiveHolder() { if (!open) throw new IllegalStateException("This registry can't create intrusive holders"); }

    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    public void register(ResourceLocation id, T value) { entries.put(id, value); }
    public T getValue(ResourceLocation id) { return entries.get(id); }
    public Set<ResourceLocation> getKeys() { return entries.keySet(); }

    public Holder<T> m_246971_(ResourceKey<T> key) {
        T value = entries.get(key.location());
        if (value == null) throw new IllegalStateException("Missing key in registry: " + key.location());
        return () -> value;
    }
}
