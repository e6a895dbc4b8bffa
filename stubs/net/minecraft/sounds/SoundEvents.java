// Stand-in for Minecraft 1.20.1 (not the game): sound events (ids the mod doesn't tell keep the field name).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_215762_ = of("entity.warden.heartbeat");
    public static final SoundEvent f_11852_ = of("entity.enderman.teleport");
    public static final SoundEvent f_12346_ = of("f_12346_");
    public static final SoundEvent f_12357_ = of("entity.ravager.attack");
    public static final SoundEvent f_12359_ = of("entity.ravager.death");
    public static final SoundEvent f_12360_ = of("entity.ravager.hurt");
    public static final SoundEvent f_12361_ = of("entity.ravager.step");
    public static final SoundEvent f_11746_ = of("f_11746_");
    private static SoundEvent of(String id) { return SoundEvent.m_262824_(new ResourceLocation(id)); }
}
