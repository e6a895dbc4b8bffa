/*
 * Registers the Pelviza's client parts on the mod bus: a layer definition stored under
 * PELVIZA_LAYER, and a renderer factory for the entity type. PelvizaExample.load posts the layer
 * event before the renderer event.
 */
package com.pelviza.client;

import com.pelviza.PelvizaMod;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = PelvizaMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PelvizaClient {
    public static final ModelLayerLocation PELVIZA_LAYER =
            new ModelLayerLocation(new ResourceLocation(PelvizaMod.MODID, "pelviza"), "main");

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(PELVIZA_LAYER, PelvizaModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Only the constructor reference is stored here; a renderer is built when the factory is
        // called with a context.
        event.registerEntityRenderer(PelvizaMod.PELVIZA.get(), PelvizaRenderer::new);
    }
}
