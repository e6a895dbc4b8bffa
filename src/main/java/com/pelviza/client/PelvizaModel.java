/*
 * Builds and animates a bipedal, moose-like body for PelvizaEntity on a 128x128 layout.
 * createBodyLayer assembles a part tree: pelvis, spine1, chest, neck, head and jaw form one chain,
 * the tail hangs on the pelvis, the arms come off the chest and the legs hang on the root. The
 * mirrored antler, arm and leg pieces are built by helpers. The constructor then pulls the
 * animated parts out of the baked tree by the same name strings. m_6973_ rewrites their angles on
 * every call, starting from the *_X constants that also set the rest pose.
 */
package com.pelviza.client;

import com.pelviza.PelvizaEntity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

/**
 * Bipedal standing moose.
 *
 * UV map: 128x128 atlas.
 */
public class PelvizaModel extends HierarchicalModel<PelvizaEntity> {

    /**
     * These rest angles are shared by createBodyLayer and m_6973_. Each one is passed to m_171423_
     * as the part's resting value and reused as the base the animation adds to, so changing one
     * moves both the rest pose and the centre of that part's motion.
     */
    private static final float SPINE1_X = 0.75f;
    private static final float CHEST_X = -0.30f;
    private static final float NECK_X = 0.35f;
    private static final float HEAD_X = -0.65f;
    private static final float JAW_X = 0.30f;
    private static final float LEG_X = -0.50f;
    private static final float ARM_X = -0.15f;
    private static final float ARM_Z = 0.10f;
    private static final float TAIL_X = 0.60f;
    /**
     * This is pi/180, so multiplying the degree-valued yaw and pitch by it gives radians.
     */
    private static final float DEG = 0.017453292f;

    /**
     * Top of the part tree, handed back by m_142109_.
     */
    private final ModelPart root;

    private final ModelPart pelvis;
    private final ModelPart spine1;
    private final ModelPart chest;
    private final ModelPart neck;
    private final ModelPart head;
    private final ModelPart jaw;
    private final ModelPart leftArm;
    private final ModelPart rightArm;
    private final ModelPart leftLeg;
    private final ModelPart rightLeg;
    private final ModelPart tail;

    public PelvizaModel(ModelPart root) {
        this.root = root;
        this.pelvis = root.m_171324_("pelvis");
        this.spine1 = pelvis.m_171324_("spine1");
        this.chest = spine1.m_171324_("chest");
        this.neck = chest.m_171324_("neck");
        this.head = neck.m_171324_("head");
        this.jaw = head.m_171324_("jaw");
        this.leftArm = chest.m_171324_("left_arm");
        this.rightArm = chest.m_171324_("right_arm");
        // The legs are fetched from root rather than pelvis because leg adds them to root. Each
        // lookup must start from the parent the child was added to in createBodyLayer and use the
        // same string.
        this.leftLeg = root.m_171324_("left_leg");
        this.rightLeg = root.m_171324_("right_leg");
        this.tail = pelvis.m_171324_("tail");
    }

    /**
     * Each child's offset and angles are relative to its parent, so rest angles in the same slot
     * add up along a chain. For example, pelvis 0, spine1 0.75, chest -0.30, neck 0.35 and head
     * -0.65 leave the head at a net 0.15 at rest.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();

        // ---- PELVIS ----
        PartDefinition pelvis = root.m_171599_("pelvis",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 34).m_171481_(-4.5F, -3.0F, -3.5F, 9.0F, 7.0F, 8.0F),
                PartPose.m_171419_(0.0F, 0.0F, 6.0F));

        // Horizontal tail: length runs along +Z, 0.6 rad raises the tip.
        pelvis.m_171599_("tail",
                CubeListBuilder.m_171558_()
                        .m_171514_(72, 90).m_171481_(-1.0F, -0.5F, -0.5F, 2.0F, 2.0F, 5.0F),
                PartPose.m_171423_(0.0F, 1.0F, 3.5F, TAIL_X, 0.0F, 0.0F));

        // ---- SPINE ----
        PartDefinition spine1 = pelvis.m_171599_("spine1",
                CubeListBuilder.m_171558_()
                        .m_171514_(36, 34).m_171481_(-4.0F, -9.0F, -4.0F, 8.0F, 10.0F, 8.0F),
                PartPose.m_171423_(0.0F, -2.0F, 2.0F, SPINE1_X, 0.0F, 0.0F));

        // spike1 and spike2 sit at -8 and -4 along spine1's 10-tall box. Both lean back by about 1
        // rad, with small third angles of opposite sign so they fan apart.
        spine1.m_171599_("spike1",
                CubeListBuilder.m_171558_()
                        .m_171514_(106, 34).m_171481_(-0.5F, -6.0F, -1.0F, 1.0F, 6.0F, 2.0F),
                PartPose.m_171423_(0.5F, -8.0F, 3.2F, -1.05F, 0.0F, 0.15F));
        spine1.m_171599_("spike2",
                CubeListBuilder.m_171558_()
                        .m_171514_(106, 34).m_171481_(-0.5F, -7.0F, -1.0F, 1.0F, 7.0F, 2.0F),
                PartPose.m_171423_(-1.2F, -4.0F, 3.4F, -0.90F, 0.0F, -0.2F));

        // ---- CHEST / FORE-SPINE ----
        PartDefinition chest = spine1.m_171599_("chest",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 64).m_171481_(-6.0F, -12.0F, -5.0F, 12.0F, 13.0F, 9.0F)
                        .m_171514_(98, 64).m_171481_(-4.0F, -15.0F, -1.0F, 8.0F, 4.0F, 7.0F),
                PartPose.m_171423_(0.0F, -8.5F, 0.0F, CHEST_X, 0.0F, 0.0F));

        chest.m_171599_("spike3",
                CubeListBuilder.m_171558_()
                        .m_171514_(106, 34).m_171481_(-0.5F, -6.0F, -1.0F, 1.0F, 6.0F, 2.0F),
                PartPose.m_171423_(1.0F, -13.5F, 2.0F, -0.80F, 0.0F, 0.2F));
        chest.m_171599_("spike4",
                CubeListBuilder.m_171558_()
                        .m_171514_(106, 34).m_171481_(-0.5F, -5.0F, -1.0F, 1.0F, 5.0F, 2.0F),
                PartPose.m_171423_(-1.5F, -11.0F, 3.0F, -0.65F, 0.0F, -0.15F));

        // This pair is mirrored by hand rather than through a sign factor: the right piece negates
        // the left one's x offset and third angle. The ruff pair below follows the same rule.
        chest.m_171599_("left_shag",
                CubeListBuilder.m_171558_()
                        .m_171514_(114, 34).m_171481_(-0.5F, -5.0F, -1.5F, 1.0F, 5.0F, 3.0F),
                PartPose.m_171423_(5.5F, -11.5F, -2.0F, -0.3F, 0.0F, 0.9F));
        chest.m_171599_("right_shag",
                CubeListBuilder.m_171558_()
                        .m_171514_(114, 34).m_171481_(-0.5F, -5.0F, -1.5F, 1.0F, 5.0F, 3.0F),
                PartPose.m_171423_(-5.5F, -11.5F, -2.0F, -0.3F, 0.0F, -0.9F));
        chest.m_171599_("left_ruff",
                CubeListBuilder.m_171558_()
                        .m_171514_(114, 34).m_171481_(-0.5F, 0.0F, -1.5F, 1.0F, 5.0F, 3.0F),
                PartPose.m_171423_(2.5F, 0.5F, -4.5F, 0.5F, 0.0F, 0.25F));
        chest.m_171599_("right_ruff",
                CubeListBuilder.m_171558_()
                        .m_171514_(114, 34).m_171481_(-0.5F, 0.0F, -1.5F, 1.0F, 5.0F, 3.0F),
                PartPose.m_171423_(-2.5F, 0.5F, -4.5F, 0.5F, 0.0F, -0.25F));

        // ---- NECK ----
        PartDefinition neck = chest.m_171599_("neck",
                CubeListBuilder.m_171558_()
                        .m_171514_(70, 34).m_171481_(-2.5F, -12.0F, -3.0F, 5.0F, 13.0F, 6.0F),
                PartPose.m_171423_(0.0F, -10.5F, -1.5F, NECK_X, 0.0F, 0.0F));

        neck.m_171599_("dewlap",
                CubeListBuilder.m_171558_()
                        .m_171514_(94, 34).m_171481_(-1.0F, 0.0F, -2.0F, 2.0F, 6.0F, 2.0F),
                PartPose.m_171423_(0.0F, -3.0F, -2.5F, 0.5F, 0.0F, 0.0F));
        // mane1 and mane2 sit at -5 and -10 along the 13-tall neck box, at z 2.8 and 2.6, just
        // behind its rear face at 3.
        neck.m_171599_("mane1",
                CubeListBuilder.m_171558_()
                        .m_171514_(106, 34).m_171481_(-0.5F, -6.0F, -1.0F, 1.0F, 6.0F, 2.0F),
                PartPose.m_171423_(0.0F, -5.0F, 2.8F, -0.35F, 0.0F, 0.1F));
        neck.m_171599_("mane2",
                CubeListBuilder.m_171558_()
                        .m_171514_(106, 34).m_171481_(-0.5F, -5.0F, -1.0F, 1.0F, 5.0F, 2.0F),
                PartPose.m_171423_(0.0F, -10.0F, 2.6F, -0.5F, 0.0F, -0.1F));

        // ---- HEAD ----
        PartDefinition head = neck.m_171599_("head",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 0).m_171481_(-3.5F, -5.5F, -7.0F, 7.0F, 7.0F, 8.0F)
                        .m_171514_(40, 26).m_171481_(-2.0F, -6.7F, -1.5F, 4.0F, 2.0F, 3.0F)
                        .m_171514_(108, 16).m_171481_(-3.7F, -6.1F, -7.5F, 7.0F, 2.0F, 2.0F)
                        .m_171514_(96, 16).m_171481_(2.6F, -4.8F, -7.1F, 1.0F, 3.0F, 3.0F)
                        .m_171514_(96, 16).m_171481_(-3.6F, -4.8F, -7.1F, 1.0F, 3.0F, 3.0F)
                        .m_171514_(116, 0).m_171481_(3.1F, -4.2F, -6.6F, 1.0F, 2.0F, 2.0F)
                        .m_171514_(116, 0).m_171481_(-4.1F, -4.2F, -6.6F, 1.0F, 2.0F, 2.0F)
                        .m_171514_(64, 28).m_171481_(3.4F, -2.1F, -6.8F, 1.0F, 1.0F, 4.0F)
                        .m_171514_(64, 28).m_171481_(-4.4F, -2.1F, -6.8F, 1.0F, 1.0F, 4.0F),
                PartPose.m_171423_(0.0F, -11.5F, 0.0F, HEAD_X, 0.0F, 0.0F));

        // The six 1x2x1 boxes at y 1.7 are left/right pairs at x -2.4 and 1.4, stepping back in z
        // from -8.8 by 2.7 each (-6.1, -3.4).
        PartDefinition snout = head.m_171599_("snout",
                CubeListBuilder.m_171558_()
                        .m_171514_(32, 0).m_171481_(-2.5F, -2.0F, -9.5F, 5.0F, 4.0F, 10.0F)
                        .m_171514_(76, 26).m_171481_(-1.0F, -2.7F, -7.0F, 2.0F, 1.0F, 5.0F)
                        .m_171514_(90, 16).m_171481_(-2.4F, 1.7F, -8.8F, 1.0F, 2.0F, 1.0F)
                        .m_171481_(1.4F, 1.7F, -8.8F, 1.0F, 2.0F, 1.0F)
                        .m_171481_(-2.4F, 1.7F, -6.1F, 1.0F, 2.0F, 1.0F)
                        .m_171481_(1.4F, 1.7F, -6.1F, 1.0F, 2.0F, 1.0F)
                        .m_171481_(-2.4F, 1.7F, -3.4F, 1.0F, 2.0F, 1.0F)
                        .m_171481_(1.4F, 1.7F, -3.4F, 1.0F, 2.0F, 1.0F),
                PartPose.m_171423_(0.0F, -3.8F, -6.6F, 0.10F, 0.0F, 0.0F));
        snout.m_171599_("nose",
                CubeListBuilder.m_171558_()
                        .m_171514_(64, 0).m_171481_(-2.0F, -1.6F, -4.6F, 4.0F, 4.0F, 5.0F),
                PartPose.m_171423_(0.0F, -0.2F, -9.2F, 0.28F, 0.0F, 0.0F));

        // The four upright boxes form left/right pairs at x -1.9 and 0.9, using the same 2.7 z
        // step as the snout row (-8.1, -5.4). JAW_X sets the rest opening, and m_6973_ adds idle
        // and attack terms on top.
        head.m_171599_("jaw",
                CubeListBuilder.m_171558_()
                        .m_171514_(84, 0).m_171481_(-2.0F, -0.5F, -8.5F, 4.0F, 2.0F, 9.0F)
                        .m_171514_(90, 16).m_171481_(-1.9F, -2.0F, -8.1F, 1.0F, 2.0F, 1.0F)
                        .m_171481_(0.9F, -2.0F, -8.1F, 1.0F, 2.0F, 1.0F)
                        .m_171481_(-1.9F, -2.0F, -5.4F, 1.0F, 2.0F, 1.0F)
                        .m_171481_(0.9F, -2.0F, -5.4F, 1.0F, 2.0F, 1.0F)
                        .m_171514_(106, 34).m_171481_(-1.0F, 1.4F, -8.0F, 2.0F, 3.0F, 2.0F),
                PartPose.m_171423_(0.0F, 0.3F, -6.0F, JAW_X, 0.0F, 0.0F));

        head.m_171599_("left_ear",
                CubeListBuilder.m_171558_()
                        .m_171514_(24, 26).m_171481_(-0.5F, -3.5F, -1.0F, 1.0F, 4.0F, 2.0F),
                PartPose.m_171423_(3.4F, -5.2F, -1.0F, -0.2F, 0.0F, 0.9F));
        head.m_171599_("right_ear",
                CubeListBuilder.m_171558_()
                        .m_171514_(32, 26).m_171480_().m_171481_(-0.5F, -3.5F, -1.0F, 1.0F, 4.0F, 2.0F),
                PartPose.m_171423_(-3.4F, -5.2F, -1.0F, -0.2F, 0.0F, -0.9F));

        // Each helper is called once per side. The boolean picks the sign and the name prefix, so
        // both sides stay mirror images with distinct names.
        antler(head, true);
        antler(head, false);

        arm(chest, true);
        arm(chest, false);

        leg(root, true);
        leg(root, false);

        return LayerDefinition.m_171565_(mesh, 128, 128);
    }

    /**
     * Builds one antler as two stacked beams carrying tines and palms. s flips the x offset and
     * every third angle for the right side: the left beam sits at x 2.6 with 0.75, and the right
     * at -2.6 with -0.75. p gives the two sides distinct part names.
     */
    private static void antler(PartDefinition head, boolean left) {
        float s = left ? 1.0F : -1.0F;
        String p = left ? "left_" : "right_";
        PartDefinition beam1 = head.m_171599_(p + "antler",
                CubeListBuilder.m_171558_().m_171514_(0, 16).m_171481_(-1.0F, -12.0F, -1.0F, 2.0F, 12.0F, 2.0F),
                PartPose.m_171423_(s * 2.6F, -5.2F, -2.0F, -0.35F, 0.0F, s * 0.75F));

        // Children of beam1 are offset along its -Y length: the brow tine near the base at -2, and
        // tine1 at -7.
        beam1.m_171599_(p + "brow_tine",
                CubeListBuilder.m_171558_().m_171514_(24, 16).m_171481_(-0.5F, -4.5F, -0.5F, 1.0F, 5.0F, 1.0F),
                PartPose.m_171423_(0.0F, -2.0F, 0.0F, 0.95F, 0.0F, s * -0.35F));
        beam1.m_171599_(p + "tine1",
                CubeListBuilder.m_171558_().m_171514_(32, 16).m_171481_(-0.5F, -5.0F, -0.5F, 1.0F, 5.0F, 1.0F),
                PartPose.m_171423_(0.0F, -7.0F, 0.0F, 0.35F, 0.0F, s * -0.5F));

        // antler_upper is pinned at -11.5, near the top of beam1's 12-tall box, so it carries the
        // beam on. Its own tines and palms sit between -3 and -9.5 along its 10-tall box.
        PartDefinition beam2 = beam1.m_171599_(p + "antler_upper",
                CubeListBuilder.m_171558_().m_171514_(12, 16).m_171481_(-1.0F, -10.0F, -1.0F, 2.0F, 10.0F, 2.0F),
                PartPose.m_171423_(0.0F, -11.5F, 0.0F, -0.2F, 0.0F, s * 0.6F));

        beam2.m_171599_(p + "tine2",
                CubeListBuilder.m_171558_().m_171514_(40, 16).m_171481_(-0.5F, -5.5F, -0.5F, 1.0F, 6.0F, 1.0F),
                PartPose.m_171423_(0.0F, -3.0F, 0.0F, 0.50F, 0.0F, s * -0.4F));
        beam2.m_171599_(p + "tine3",
                CubeListBuilder.m_171558_().m_171514_(48, 16).m_171481_(-0.5F, -6.0F, -0.5F, 1.0F, 6.0F, 1.0F),
                PartPose.m_171423_(0.0F, -6.0F, 0.0F, 0.25F, 0.0F, s * -0.2F));
        beam2.m_171599_(p + "tine4",
                CubeListBuilder.m_171558_().m_171514_(56, 16).m_171481_(-0.5F, -5.0F, -0.5F, 1.0F, 5.0F, 1.0F),
                PartPose.m_171423_(0.0F, -9.5F, 0.0F, -0.15F, 0.0F, s * 0.25F));

        beam2.m_171599_(p + "palm1",
                CubeListBuilder.m_171558_().m_171514_(64, 16).m_171481_(-0.5F, -4.5F, -2.5F, 1.0F, 5.0F, 5.0F),
                PartPose.m_171423_(0.0F, -5.0F, 0.0F, 0.10F, 0.0F, s * 0.15F));
        beam2.m_171599_(p + "palm2",
                CubeListBuilder.m_171558_().m_171514_(78, 16).m_171481_(-0.5F, -3.5F, -2.0F, 1.0F, 4.0F, 4.0F),
                PartPose.m_171423_(0.0F, -8.5F, 0.0F, 0.25F, 0.0F, s * 0.35F));
    }

    /**
     * Builds the upper arm, forearm, hand and three fingers as a chain. Only the upper part is
     * animated, under the name the constructor fetches from chest. The rest angles ARM_X, -0.35
     * and 0.15 add up to -0.35 for the hand relative to the chest. s mirrors the x offsets and
     * third angles, so finger1 and finger3 splay to opposite sides on each hand.
     */
    private static void arm(PartDefinition chest, boolean left) {
        float s = left ? 1.0F : -1.0F;
        String name = left ? "left_arm" : "right_arm";

        PartDefinition upper = chest.m_171599_(name,
                CubeListBuilder.m_171558_().m_171514_(44, 64)
                        .m_171481_(-2.0F, -1.0F, -2.5F, 4.0F, 13.0F, 5.0F),
                PartPose.m_171423_(s * 6.5F, -9.5F, -0.5F, ARM_X, 0.0F, s * -0.10F));

        // The forearm is pinned at 11.5, just inside the bottom of the upper box that spans -1 to
        // 12, so the two boxes overlap slightly at the joint. The hand below is placed the same
        // way at 11 on a forearm spanning -0.5 to 11.5.
        PartDefinition forearm = upper.m_171599_(name + "_forearm",
                CubeListBuilder.m_171558_().m_171514_(64, 64)
                        .m_171481_(-1.5F, -0.5F, -2.0F, 3.0F, 12.0F, 4.0F),
                PartPose.m_171423_(0.0F, 11.5F, 0.0F, -0.35F, 0.0F, 0.0F));

        forearm.m_171599_(name + "_elbow_tuft",
                CubeListBuilder.m_171558_().m_171514_(106, 34).m_171481_(-0.5F, 0.0F, -0.5F, 1.0F, 4.0F, 2.0F),
                PartPose.m_171423_(0.0F, 1.0F, 1.8F, -0.5F, 0.0F, s * 0.15F));

        PartDefinition hand = forearm.m_171599_(name + "_hand",
                CubeListBuilder.m_171558_().m_171514_(80, 64)
                        .m_171481_(-1.5F, -0.5F, -1.0F, 3.0F, 3.0F, 2.0F),
                PartPose.m_171423_(0.0F, 11.0F, 0.0F, 0.15F, 0.0F, 0.0F));

        hand.m_171599_(name + "_finger1",
                CubeListBuilder.m_171558_().m_171514_(92, 64).m_171481_(-0.5F, 0.0F, -0.5F, 1.0F, 5.0F, 1.0F),
                PartPose.m_171423_(s * -0.9F, 2.2F, 0.0F, 0.10F, 0.0F, s * 0.14F));
        hand.m_171599_(name + "_finger2",
                CubeListBuilder.m_171558_().m_171514_(92, 64).m_171481_(-0.5F, 0.0F, -0.5F, 1.0F, 5.0F, 1.0F),
                PartPose.m_171423_(0.0F, 2.2F, -0.4F, 0.18F, 0.0F, 0.0F));
        hand.m_171599_(name + "_finger3",
                CubeListBuilder.m_171558_().m_171514_(92, 64).m_171481_(-0.5F, 0.0F, -0.5F, 1.0F, 5.0F, 1.0F),
                PartPose.m_171423_(s * 0.9F, 2.2F, 0.0F, 0.10F, 0.0F, s * -0.14F));
    }

    /**
     * Thigh, shin, cannon and hoof form a jointed leg hung from root at the pelvis's z of 6. Their
     * first angles -0.5 (LEG_X), 1.05 and -0.6 sum to -0.05, so at rest the cannon and hoof end up
     * almost unrotated relative to root even though the joints bend. m_6973_ rewrites only the
     * thigh, so the whole lower leg swings with it.
     */
    private static void leg(PartDefinition root, boolean left) {
        float s = left ? 1.0F : -1.0F;
        String name = left ? "left_leg" : "right_leg";

        PartDefinition thigh = root.m_171599_(name,
                CubeListBuilder.m_171558_().m_171514_(0, 90)
                        .m_171481_(-2.5F, -1.0F, -3.0F, 5.0F, 10.0F, 6.0F),
                PartPose.m_171423_(s * 3.6F, 0.0F, 6.0F, LEG_X, 0.0F, 0.0F));
        thigh.m_171599_(name + "_feather",
                CubeListBuilder.m_171558_().m_171514_(106, 34).m_171481_(-0.5F, 0.0F, -1.0F, 1.0F, 5.0F, 2.0F),
                PartPose.m_171423_(s * 0.5F, 7.0F, 2.8F, 0.4F, 0.0F, s * 0.12F));

        PartDefinition shin = thigh.m_171599_(name + "_shin",
                CubeListBuilder.m_171558_().m_171514_(24, 90)
                        .m_171481_(-2.0F, -0.5F, -2.0F, 4.0F, 9.0F, 4.0F),
                PartPose.m_171423_(0.0F, 8.5F, -0.5F, 1.05F, 0.0F, 0.0F));
        PartDefinition cannon = shin.m_171599_(name + "_cannon",
                CubeListBuilder.m_171558_().m_171514_(42, 90)
                        .m_171481_(-1.5F, -0.5F, -1.5F, 3.0F, 7.0F, 3.0F),
                PartPose.m_171423_(0.0F, 8.0F, 1.0F, -0.6F, 0.0F, 0.0F));
        // The two 2-wide boxes start at x -2.1 and 0.1, leaving a 0.2 gap down the middle.
        cannon.m_171599_(name + "_hoof",
                CubeListBuilder.m_171558_().m_171514_(56, 90)
                        .m_171481_(-2.1F, 0.0F, -3.5F, 2.0F, 3.0F, 4.0F)
                        .m_171514_(56, 90).m_171481_(0.1F, 0.0F, -3.5F, 2.0F, 3.0F, 4.0F),
                PartPose.m_171419_(0.0F, 6.5F, 0.0F));
    }

    /**
     * Every animated angle is recomputed from its rest constant on each call, so values never
     * build up between frames. Parts not set here, such as the pelvis, forearms, antlers and
     * fingers, keep their createBodyLayer pose.
     */
    @Override
    public void m_6973_(PelvizaEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                        float netHeadYaw, float headPitch) {
        // walk sets the gait phase, and amt scales the swing size, so at amt 0 the limbs hold
        // their rest angles. idle is a slow clock: sin(idle) repeats every 2*pi/0.06 ticks, about
        // 105.
        float walk = limbSwing * 0.5F;
        float amt = limbSwingAmount;
        float idle = ageInTicks * 0.06F;
        // sin(f_102608_ * pi) is 0 at 0 and at 1 and peaks at 1 when f_102608_ is 0.5. A value
        // running from 0 to 1 therefore gives one smooth out-and-back strike.
        float attack = Mth.m_14031_(this.f_102608_ * (float) Math.PI);

        // Adding pi inverts the cosine, so the legs swing in opposition. With walk 0 and amt 1,
        // left is -0.5 + 1 = 0.5 and right is -0.5 - 1 = -1.5.
        leftLeg.f_104203_ = LEG_X + Mth.m_14089_(walk) * 1.0F * amt;
        rightLeg.f_104203_ = LEG_X + Mth.m_14089_(walk + (float) Math.PI) * 1.0F * amt;

        // Each arm takes the phase of the opposite leg, so the left arm moves with the right leg.
        // A full attack subtracts 1.8 from both, and the third angles spread the arms outward to
        // -0.45 on the left and 0.45 on the right.
        leftArm.f_104203_ = ARM_X + Mth.m_14089_(walk + (float) Math.PI) * 0.6F * amt - attack * 1.8F;
        rightArm.f_104203_ = ARM_X + Mth.m_14089_(walk) * 0.6F * amt - attack * 1.8F;
        leftArm.f_104205_ = -ARM_Z - attack * 0.35F;
        rightArm.f_104205_ = ARM_Z + attack * 0.35F;

        // These are tiny 0.02 waves, with the chest clock running 1.1 times faster so spine and
        // chest drift out of step. spine1's third angle rocks side to side with the gait.
        spine1.f_104203_ = SPINE1_X + Mth.m_14031_(idle) * 0.02F + attack * 0.15F;
        spine1.f_104205_ = Mth.m_14089_(walk) * 0.05F * amt;
        chest.f_104203_ = CHEST_X + Mth.m_14031_(idle * 1.1F) * 0.02F;
        neck.f_104203_ = NECK_X - attack * 0.25F;
        // Yaw is split between the neck (0.35) and the head (0.50), and the two stack because the
        // head is the neck's child. A netHeadYaw of 40 gives 0.244 + 0.349, about 0.59 rad or 34
        // degrees in total.
        neck.f_104204_ = netHeadYaw * DEG * 0.35F;

        head.f_104204_ = netHeadYaw * DEG * 0.50F;
        // Pitch follows at 0.45 strength. During an attack, the neck's -0.25 and the head's +0.35
        // partly cancel, leaving the head 0.10 further on net while the jaw opens by 0.55.
        head.f_104203_ = HEAD_X + headPitch * DEG * 0.45F + attack * 0.35F;
        head.f_104205_ = Mth.m_14031_(idle * 0.7F) * 0.07F;
        jaw.f_104203_ = JAW_X + Mth.m_14031_(idle * 0.5F) * 0.05F + attack * 0.55F;
        // The lift term runs on the idle clock whatever the gait. Only the sideways wag is scaled
        // by amt, so it stops when amt is 0.
        tail.f_104203_ = TAIL_X + Mth.m_14031_(idle * 0.8F) * 0.05F;
        tail.f_104204_ = Mth.m_14089_(walk) * 0.15F * amt;
    }

    /**
     * Hands back the root given to the constructor, the top of the tree that holds every part from
     * createBodyLayer.
     */
    @Override
    public ModelPart m_142109_() {
        return root;
    }
}
