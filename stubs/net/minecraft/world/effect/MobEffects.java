// Stand-in for Minecraft 1.20.1 (not the game): effects, by id.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;

public class MobEffects { public static final ResourceLocation f_19596_ = new ResourceLocation("speed"); }
