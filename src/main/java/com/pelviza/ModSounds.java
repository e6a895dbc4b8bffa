/*
 * Creates four sound events under the mod's namespace and exposes them through static fields and
 * accessor methods. Each constant is built during class initialization by register, which also
 * queues the event on SOUND_EVENTS. PelvizaMod attaches SOUND_EVENTS to the mod event bus, and
 * PelvizaEntity reads the events through the accessors.
 */
package com.pelviza;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModSounds {
    /**
     * This is declared above the sound constants because their initializers call register, which
     * uses this field, and static fields initialize in declaration order.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, PelvizaMod.MODID);

    // Ambient idle sound
    public static final SoundEvent AMBIENT   = register("entity.pelviza.ambient");
    // Loud roar when aggro
    public static final SoundEvent ROAR      = register("entity.pelviza.roar");
    // Eye-contact warning stare
    public static final SoundEvent STARE     = register("entity.pelviza.stare");
    // Breathing while hunting a target
    public static final SoundEvent BREATHING = register("entity.pelviza.breathing");

    /**
     * The supplier returns the same instance that is stored in the field, so the constant and the
     * registry entry share one object. The name serves as the path of both the ResourceLocation
     * and the registry entry.
     */
    private static SoundEvent register(String name) {
        ResourceLocation id = new ResourceLocation(PelvizaMod.MODID, name);
        SoundEvent evt = SoundEvent.m_262824_(id);
        SOUND_EVENTS.register(name, () -> evt);
        return evt;
    }

    public static SoundEvent ambient()   { return AMBIENT;   }
    public static SoundEvent roar()      { return ROAR;      }
    public static SoundEvent stare()     { return STARE;     }
    public static SoundEvent breathing() { return BREATHING; }
}
