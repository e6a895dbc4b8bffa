// Stand-in for Minecraft 1.20.1 (not the game): sound categories.
package net.minecraft.sounds;

/**
 * Only HOSTILE here; the game has more.
 */
public enum SoundSource { HOSTILE }
