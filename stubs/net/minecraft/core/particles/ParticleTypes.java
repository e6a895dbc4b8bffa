// Stand-in for Minecraft 1.20.1 (not the game): particle types.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class ParticleTypes { public static final ResourceLocation f_123755_ = new ResourceLocation("f_123755_"); }
