/*
 * Draws PelvizaEntity with a PelvizaModel baked from PelvizaClient.PELVIZA_LAYER, using one fixed
 * texture for every entity. An EyesLayer adds a second pass of the same model with a separate eyes
 * texture.
 */
package com.pelviza.client;

import com.pelviza.PelvizaEntity;
import com.pelviza.PelvizaMod;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class PelvizaRenderer extends MobRenderer<PelvizaEntity, PelvizaModel> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation(PelvizaMod.MODID, "textures/entity/pelviza.png");
    /**
     * Built once from the eyes texture and returned by the eye layer.
     */
    private static final RenderType EYES =
            RenderType.m_110488_(new ResourceLocation(PelvizaMod.MODID, "textures/entity/pelviza_eyes.png"));

    public PelvizaRenderer(EntityRendererProvider.Context context) {
        super(context, new PelvizaModel(context.m_174023_(PelvizaClient.PELVIZA_LAYER)), 0.9F);
        // Emissive eye layer, rendered full-bright.
        this.m_115326_(new EyesLayer<PelvizaEntity, PelvizaModel>(this) {
            @Override
            public RenderType m_5708_() {
                return EYES;
            }
        });
    }

    /**
     * The entity's state is ignored, so every instance shares the one texture.
     */
    @Override
    public ResourceLocation m_5478_(PelvizaEntity entity) {
        return TEXTURE;
    }
}
