/*
 * Loads the mod by building PelvizaMod and posting Forge's loading events on the mod bus in a
 * fixed order, keeping the baked renderer and the tab events in static fields. It then plays a
 * level with ground at 64 and one player. Each tick, main turns the player toward the first
 * Pelviza, advances the level and prints the lines the level newly put in shown. At the end it
 * prints the Pelviza's state and poses its model for one walking frame. PelvizaTest calls load,
 * join and aim the same way, so it shares the one renderer and TABS.
 */
package com.pelviza.example;

import java.util.List;
import java.util.Optional;

import com.pelviza.PelvizaEntity;
import com.pelviza.PelvizaMod;
import com.pelviza.client.PelvizaClient;
import com.pelviza.client.PelvizaRenderer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.GameType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Does the game's part on the stand-in host: loads the mod as Forge does, then plays a flat overworld
 * with one player, who looks at the Pelviza once one stands in the world.
 * Arguments, all optional: difficulty (normal), game mode (survival), seconds to play (60).
 */
public class PelvizaExample {
    /**
     * These two tab events are built once and posted by load. Afterwards their entries show which
     * tab took the spawn egg, and the test expects only the second to hold it.
     */
    public static final List<BuildCreativeModeTabContentsEvent> TABS = List.of(
            new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256797_), new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256731_));
    /**
     * This is assigned only at the end of load, so a non-null value means loading finished. If a
     * step throws before then, the next call runs every step again.
     */
    public static PelvizaRenderer renderer;

    /** Builds the @Mod class, subscribes the client and posts the loading events on the mod bus, once. */
    public static synchronized void load() {
        if (renderer != null) return;
        new PelvizaMod();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.register(PelvizaClient.class);
        // This is posted ahead of the setup events and ahead of the renderer lookup at the end,
        // which calls PELVIZA.get().
        modBus.post(new RegisterEvent());
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new SpawnPlacementRegisterEvent());
        modBus.post(new FMLCommonSetupEvent());
        TABS.forEach(modBus::post);
        EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(layers);
        modBus.post(renderers);
        // Looks up the factory registered for the Pelviza type and calls it with a context over
        // the gathered layer definitions. The cast holds because PelvizaClient registers
        // PelvizaRenderer::new.
        renderer = (PelvizaRenderer) renderers.renderers.get(PelvizaMod.PELVIZA.get()).m_174009_(new EntityRendererProvider.Context(layers.layers));
    }

    /** Adds a player at the origin in the given game mode, looking at the sky until it aims. */
    public static ServerPlayer join(ServerLevel level, GameType mode) {
        ServerPlayer player = new ServerPlayer(level);
        player.m_143403_(mode);
        // (0.5, 64, 0.5) is the middle of the origin block on ground 64, and pitch -90 faces
        // straight up.
        player.m_7678_(0.5, 64, 0.5, 0, -90);
        level.m_7967_(player);
        return player;
    }

    /** Turns the player so that its crosshair is on the target's middle. */
    public static void aim(Player player, Entity target) {
        double dx = target.m_20185_() - player.m_20185_(), dz = target.m_20189_() - player.m_20189_();
        double dy = target.m_20186_() + 1.7 - player.m_146892_().f_82480_;
        // The target's middle is taken as 1.7 above its feet and is measured from the player's
        // eye. Yaw is atan2(-dx, dz) in degrees, so a target 20 blocks along +x (dx 20, dz 0)
        // gives -90. Pitch comes out negative, looking up, when that middle is above the eye.
        player.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), (float) Math.toDegrees(Math.atan2(-dx, dz)),
                (float) Math.toDegrees(-Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
    }

    public static void main(String[] args) {
        // Names are upper-cased before valueOf, so "normal" works. An unknown name throws
        // IllegalArgumentException, and a non-numeric third argument throws NumberFormatException.
        Difficulty difficulty = Difficulty.valueOf(args.length > 0 ? args[0].toUpperCase() : "NORMAL");
        GameType mode = GameType.valueOf(args.length > 1 ? args[1].toUpperCase() : "SURVIVAL");
        int seconds = args.length > 2 ? Integer.parseInt(args[2]) : 60;
        load();
        System.out.println("registered: " + ForgeRegistries.ENTITY_TYPES.getKeys() + ForgeRegistries.ITEMS.getKeys()
                + ForgeRegistries.POI_TYPES.getKeys() + ForgeRegistries.SOUND_EVENTS.getKeys());
        System.out.println("attributes: " + AttributeSupplier.DEFAULTS.get(PelvizaMod.PELVIZA.get()).values());
        TABS.forEach(tab -> System.out.println("tab " + tab.getTabKey().location() + " holds the egg: " + tab.getEntries().contains(PelvizaMod.SPAWN_EGG.get())));
        System.out.println("texture " + renderer.m_5478_(null) + ", eyes " + renderer.f_115291_.get(0).m_5708_().texture());

        ServerLevel level = new ServerLevel(difficulty, 64);
        ServerPlayer player = join(level, mode);
        // The loop runs 20 ticks per second of play. printed indexes into level.shown, so each
        // line is printed once, right after the tick that added it.
        for (int tick = 0, printed = 0; tick < seconds * 20; tick++) {
            pelviza(level).ifPresent(pelviza -> aim(player, pelviza));
            level.m_8793_(() -> true);
            while (printed < level.shown.size()) System.out.println(level.shown.get(printed++));
        }
        pelviza(level).ifPresent(pelviza -> {
            System.out.println("pelviza at " + pelviza.m_20183_() + ", target " + pelviza.m_5448_() + ", health " + pelviza.m_21223_());
            // Drives the model with a swing position of 0.6 per tick of age and a full swing
            // amount, giving one walking frame.
            renderer.f_115290_.m_6973_(pelviza, pelviza.f_19797_ * 0.6F, 1.0F, pelviza.f_19797_, 0, 0);
            ModelPart root = renderer.f_115290_.m_142109_();
            System.out.printf("walking frame: left leg %.2f rad, left arm %.2f rad%n", root.m_171324_("left_leg").f_104203_,
                    root.m_171324_("pelvis").m_171324_("spine1").m_171324_("chest").m_171324_("left_arm").f_104203_);
        });
    }

    private static Optional<PelvizaEntity> pelviza(ServerLevel level) {
        // Returns the first Pelviza in the level's entity list, or empty before any exists.
        return level.entities.stream().filter(PelvizaEntity.class::isInstance).map(PelvizaEntity.class::cast).findFirst();
    }
}
