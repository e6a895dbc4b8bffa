// Stand-in for Forge 47 (not the game): the mod's class mark, and a bus subscriber's.
package net.minecraftforge.fml.common;

import net.minecraftforge.api.distmarker.Dist;

/**
 * This is not kept at run time, unlike Forge's annotation.
 */
public @interface Mod {
    String value();

    @interface EventBusSubscriber {
        String modid();
        Bus bus();
        Dist[] value();

        enum Bus { FORGE, MOD }
    }
}
