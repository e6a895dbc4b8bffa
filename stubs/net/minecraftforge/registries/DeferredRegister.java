// Stand-in for Forge 47 (not the game): entries put into a registry as modid:name at the registry event.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public record DeferredRegister<T>(Registry<T> registry, String modid, Map<String, Supplier<? extends T>> entries) {
    public static <T> DeferredRegister<T> create(Registry<T> registry, String modid) { return new DeferredRegister<>(registry, modid, new LinkedHashMap<>()); }
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> entry) {
        // A repeated name overwrites here; Forge throws.
        entries.put(name, entry);
        return new RegistryObject<>(registry, new ResourceLocation(modid, name));
    }

    public void register(IEventBus bus) {
        // Fires on any RegisterEvent; Forge checks the registry.
        bus.addListener((RegisterEvent event) -> {
            Registry.open = true;
            entries.forEach((name, entry) -> registry.register(new ResourceLocation(modid, name), entry.get()));
            Registry.open = false;
        });
    }
}
