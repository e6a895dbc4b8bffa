/*
 * Entry point that registers the mob's entity type, spawn egg, POI type and sound events through
 * deferred registers, and wires up the setup, spawn-placement, attribute, creative-tab and
 * level-tick listeners. The constructor attaches every deferred register and listener to the mod
 * bus, except the level tick, which goes on the game event bus. Common setup then resolves
 * PELVIZA_POI for PelvizaEntity.updatePoi. At the end of each server level's tick, control passes
 * to PelvizaEntity.trySpawnNearPlayers.
 */
package com.pelviza;

import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(PelvizaMod.MODID)
public class PelvizaMod {
    public static final String MODID = "pelviza";

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<PoiType> POI_TYPES =
            DeferredRegister.create(ForgeRegistries.POI_TYPES, MODID);

    public static final RegistryObject<EntityType<PelvizaEntity>> PELVIZA = ENTITY_TYPES.register("pelviza", () ->
            EntityType.Builder.<PelvizaEntity>m_20704_(PelvizaEntity::new, MobCategory.MONSTER)
                    .m_20699_(1.4F, 3.4F)
                    .m_20702_(10)
                    .m_20712_("pelviza"));

    /**
     * The egg takes the RegistryObject rather than its value, so it can be created before the
     * entity type is resolved.
     */
    public static final RegistryObject<Item> SPAWN_EGG = ITEMS.register("pelviza_spawn_egg", () ->
            new ForgeSpawnEggItem(PELVIZA, 0x241D1A, 0xD9D0B8, new Item.Properties()));

    /**
     * The static block hands this same instance to POI_TYPES, so only one instance exists.
     */
    public static final PoiType PELVIZA_POI_TYPE = new PoiType(Set.of(), 1, 1);

    // Resolved during common setup
    public static Holder<PoiType> PELVIZA_POI;

    static {
        // This runs during class initialization, before the constructor attaches POI_TYPES to the
        // mod bus, so the entry is queued in time.
        POI_TYPES.register("pelviza", () -> PELVIZA_POI_TYPE);
    }

    public PelvizaMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Each deferred register must be attached to the mod bus for its entries to be registered.
        ENTITY_TYPES.register(modBus);
        ITEMS.register(modBus);
        POI_TYPES.register(modBus);
        ModSounds.SOUND_EVENTS.register(modBus);

        modBus.addListener(this::commonSetup);
        modBus.addListener(this::registerSpawnPlacements);
        modBus.addListener(this::createAttributes);
        modBus.addListener(this::addCreative);
        // The level tick is a game event, so its listener goes on MinecraftForge.EVENT_BUS rather
        // than the mod bus.
        MinecraftForge.EVENT_BUS.addListener(this::onLevelTick);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork defers the lookup, and PELVIZA_POI stays null until it runs. The key uses
        // the same "pelviza" name as the static block.
        event.enqueueWork(() -> PELVIZA_POI = BuiltInRegistries.f_256941_.m_246971_(
                ResourceKey.m_135785_(Registries.f_256805_, new ResourceLocation(MODID, "pelviza"))));
    }

    private void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        // REPLACE installs checkPelvizaSpawnRules as the type's placement predicate, together with
        // ground placement and the MOTION_BLOCKING_NO_LEAVES heightmap.
        event.register(PELVIZA.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                PelvizaEntity::checkPelvizaSpawnRules,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
    }

    private void createAttributes(EntityAttributeCreationEvent event) {
        event.put(PELVIZA.get(), PelvizaEntity.createAttributes().m_22265_());
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // The egg is added only to the tab whose key matches f_256731_.
        if (event.getTabKey() == CreativeModeTabs.f_256731_) {
            event.m_246326_(SPAWN_EGG.get());
        }
    }

    // Extra spawn attempts near players
    private void onLevelTick(TickEvent.LevelTickEvent event) {
        // Level tick events fire in two phases. Filtering on END and on ServerLevel gives one
        // spawn pass per server level per tick.
        if (event.phase == TickEvent.Phase.END && event.level instanceof ServerLevel serverLevel) {
            PelvizaEntity.trySpawnNearPlayers(serverLevel);
        }
    }
}
