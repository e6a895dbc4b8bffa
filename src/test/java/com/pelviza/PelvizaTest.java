/*
 * JUnit tests that load the mod through PelvizaExample.load and check its registrations and its
 * baked model's rotations. They also play fresh levels with ground at 64, adding players and
 * Pelvizas, advancing ticks and counting matching lines in the level's shown list. Loading runs
 * once per JVM, and every test shares the renderer it bakes. Each test builds its own levels
 * through the helpers at the end.
 */
package com.pelviza;

import static com.pelviza.PelvizaMod.PELVIZA;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import com.pelviza.example.PelvizaExample;

import org.junit.jupiter.api.Test;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/** What the mod does, loaded and played as the example host does. Players look at the sky unless they aim. */
class PelvizaTest {
    @Test
    void loadRegistersWhatTheGameNeeds() {
        PelvizaExample.load();
        assertSame(PELVIZA.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("pelviza:pelviza")));
        assertEquals(new EntityDimensions(1.4F, 3.4F), PELVIZA.get().m_20680_());
        assertSame(PelvizaMod.SPAWN_EGG.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("pelviza:pelviza_spawn_egg")));
        assertSame(PelvizaMod.PELVIZA_POI_TYPE, PelvizaMod.PELVIZA_POI.m_203334_());
        assertSame(ModSounds.BREATHING, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelviza:entity.pelviza.breathing")));
        // This is exact map equality, so an extra or missing attribute fails just as a wrong value
        // does.
        assertEquals(Map.of(Attributes.f_22276_, 120.0, Attributes.f_22279_, 0.34, Attributes.f_22281_, 10.0, Attributes.f_22282_, 1.5,
                Attributes.f_22277_, 64.0, Attributes.f_22278_, 0.9), AttributeSupplier.DEFAULTS.get(PELVIZA.get()).values());
        // One flag per tab, in TABS order; only the second tab may hold the spawn egg.
        assertEquals(List.of(false, true), PelvizaExample.TABS.stream().map(tab -> tab.getEntries().contains(PelvizaMod.SPAWN_EGG.get())).toList());
    }

    @Test
    void clientBakesTheModelAndAnimatesIt() {
        PelvizaExample.load();
        assertEquals("pelviza:textures/entity/pelviza_eyes.png", PelvizaExample.renderer.f_115291_.get(0).m_5708_().texture().toString());
        assertEquals("pelviza:textures/entity/pelviza.png", PelvizaExample.renderer.m_5478_(null).toString());
        ModelPart root = PelvizaExample.renderer.f_115290_.m_142109_(), chest = root.m_171324_("pelvis").m_171324_("spine1").m_171324_("chest");
        ModelPart head = chest.m_171324_("neck").m_171324_("head");
        // The inputs are limb swing 0, swing amount 1 and head yaw 40, with all else 0. The
        // expected values read as a rest angle plus or minus the swing amount: legs -0.5 ± 1 and
        // arms -0.15 ∓ 0.6. The head turns by half of 40 degrees, about 0.349 rad.
        PelvizaExample.renderer.f_115290_.m_6973_(null, 0, 1, 0, 40, 0);
        assertEquals(List.of(-0.5F + 1, -0.5F - 1, -0.15F - 0.6F, -0.15F + 0.6F, 40 * 0.017453292F * 0.5F), List.of(root.m_171324_("left_leg").f_104203_,
                root.m_171324_("right_leg").f_104203_, chest.m_171324_("left_arm").f_104203_, chest.m_171324_("right_arm").f_104203_, head.f_104204_));
        // All tests share this renderer, so this 0.5 stays set afterwards. With every other input
        // zero, the left arm is expected at -1.95 and the jaw at 0.85.
        PelvizaExample.renderer.f_115290_.f_102608_ = 0.5F;
        PelvizaExample.renderer.f_115290_.m_6973_(null, 0, 0, 0, 0, 0);
        assertEquals(List.of(-0.15F - 1.8F, 0.30F + 0.55F), List.of(chest.m_171324_("left_arm").f_104203_, head.m_171324_("jaw").f_104203_));
    }

    @Test
    void spawnRulesKeepItOnTheOpenSurfaceAndApart() {
        ServerLevel level = world(Difficulty.NORMAL), hill = new ServerLevel(Difficulty.NORMAL, 80);
        // On ground 64 a spawn is allowed at y 64 but not at 62, and peaceful forbids it. On
        // ground 80, y 77 fails while 78 passes.
        assertEquals(List.of(true, false, false, false, true), List.of(spawnRules(level, 64), spawnRules(level, 62),
                spawnRules(world(Difficulty.PEACEFUL), 64), spawnRules(hill, 77), spawnRules(hill, 78)));
        // A Pelviza 60 blocks away then blocks the spawn that passed above.
        pelviza(level, 60, 0);
        assertEquals(false, spawnRules(level, 64));
    }

    @Test
    void oneSpawnsNearEachSurvivalPlayerAtThe600TickMarkUnlessPeaceful() {
        ServerLevel level = world(Difficulty.NORMAL), peaceful = world(Difficulty.PEACEFUL), watched = world(Difficulty.NORMAL);
        ServerPlayer player = PelvizaExample.join(level, GameType.SURVIVAL);
        PelvizaExample.join(peaceful, GameType.SURVIVAL);
        PelvizaExample.join(watched, GameType.SPECTATOR);
        // 599 ticks add no Pelviza, and the one tick after adds exactly one. The peaceful and
        // spectator levels still have none after 600 ticks.
        tick(level, 599);
        assertEquals(0, shown(level, "pelviza added"));
        tick(level, 1);
        tick(peaceful, 600);
        tick(watched, 600);
        // Index 1 is the spawned Pelviza, since the player was added first. m_20280_ gives a
        // squared distance, hence the root.
        double distance = Math.sqrt(player.m_20280_(level.entities.get(1)));
        assertTrue(distance > 38 && distance < 82);
        assertEquals(List.of(1L, 0L, 0L), List.of(shown(level, "pelviza added"), shown(peaceful, "pelviza"), shown(watched, "pelviza")));
    }

    @Test
    void aSurvivalPlayerAimingAtItIsStaredDownThenCharged() {
        ServerLevel level = world(Difficulty.NORMAL);
        ServerPlayer player = PelvizaExample.join(level, GameType.SURVIVAL);
        // The Pelviza stands 19.5 blocks from the player, straight along z.
        PelvizaEntity pelviza = pelviza(level, 0.5, 20);
        for (int tick = 1; tick <= 80; tick++) {
            PelvizaExample.aim(player, pelviza);
            tick(level, 1);
            if (tick == 30) assertTrue(pelviza.m_21573_().m_26571_() && pelviza.m_21563_().m_25000_() == player.m_20185_());
        }
        // Over 80 aimed ticks the level expects one stare sound at the player's block (0 64 0),
        // four heartbeats and a single speed effect of 120 ticks at amplifier 1.
        assertEquals(List.of(1L, 4L, 1L), List.of(shown(level, "sound pelviza:entity.pelviza.stare at 0 64 0"),
                shown(level, "entity.warden.heartbeat"), shown(level, "speed, duration=120, amplifier=1")));
        assertSame(player, pelviza.m_5448_());
    }

    @Test
    void noStareForCreativeOrSpectatorsNorLookingAwayNorWithinFiveBlocks() {
        // Only a survival player aiming from 19.5 blocks starts a stare. Creative, spectator,
        // looking away, or standing 3.5 blocks off does not.
        assertEquals(List.of(true, false, false, false, false), List.of(stares(GameType.SURVIVAL, 20, true), stares(GameType.CREATIVE, 20, true),
                stares(GameType.SPECTATOR, 20, true), stares(GameType.SURVIVAL, 20, false), stares(GameType.SURVIVAL, 4, true)));
    }

    @Test
    void huntingRoarsBreathesAndLosesTheTargetBeyond120Blocks() {
        PelvizaEntity pelviza = hunter();
        ServerLevel level = (ServerLevel) pelviza.m_9236_();
        // After 161 ticks the only player is the target, with one roar and two breathing sounds so
        // far.
        tick(level, 161);
        assertSame(level.m_6907_().get(0), pelviza.m_5448_());
        assertEquals(List.of(1L, 2L), List.of(shown(level, "entity.pelviza.roar"), shown(level, "entity.pelviza.breathing")));
        // Moves the player 121 blocks behind the Pelviza on x, one past the 120 limit; one tick
        // later the target is dropped.
        level.m_6907_().get(0).m_7678_(pelviza.m_20185_() - 121, 64, 0.5, 0, -90);
        tick(level, 1);
        assertNull(pelviza.m_5448_());
    }

    @Test
    void aStuckChaseDetoursThenTeleportsNearTheTarget() {
        PelvizaEntity pelviza = hunter();
        ServerLevel level = (ServerLevel) pelviza.m_9236_();
        tick(level, 21);
        // The x of the path's end after 21 ticks must lie between 19 and 31.
        int detourX = pelviza.m_21573_().m_26570_().m_77406_().m_123341_();
        tick(level, 100);
        assertTrue(detourX >= 19 && detourX <= 31 && shown(level, "pelviza teleports") == 0);
        // There is no teleport through tick 121. Tick 122 brings exactly one, landing 8 to 16.5
        // blocks from the player.
        tick(level, 1);
        double distance = Math.sqrt(pelviza.m_20280_(level.m_6907_().get(0)));
        assertTrue(shown(level, "pelviza teleports") == 1 && distance >= 8 && distance <= 16.5);
    }

    @Test
    void duringADetourItLooksAtAndAttacksATargetInReach() {
        PelvizaEntity pelviza = hunter();
        ServerLevel level = (ServerLevel) pelviza.m_9236_();
        tick(level, 21);
        // Puts the player at x 28.5, in reach of the Pelviza at 30 while it is detouring.
        level.m_6907_().get(0).m_7678_(28.5, 64, 0.5, 0, -90);
        tick(level, 1);
        assertEquals(List.of(1L, 10.0F, 28.5), List.of(shown(level, "entity.ravager.attack"), level.m_6907_().get(0).m_21223_(),
                pelviza.m_21563_().m_25000_()));
    }

    @Test
    void itsPoiFollowsItEachSecondAndGoesOnlyWhenItIsKilled() {
        ServerLevel level = world(Difficulty.NORMAL);
        PelvizaEntity first = pelviza(level, 10, 0), second = pelviza(level, 30, 0);
        // Twenty ticks, one second, let the POI appear at the Pelviza's block.
        tick(level, 20);
        assertSame(PelvizaMod.PELVIZA_POI, level.m_8904_().m_27177_(new BlockPos(10, 64, 0)).orElseThrow());
        first.m_7678_(15, 64, 0, 0, 0);
        tick(level, 20);
        // first is unloaded rather than killed, so its POI at 15 is expected to stay.
        first.m_142687_(Entity.RemovalReason.UNLOADED_TO_CHUNK);
        second.m_7678_(15, 64, 0, 0, 0);
        tick(level, 20);
        // After second also moves to 15 and another second passes, x 10 is free while 15 and 30
        // are still held.
        assertEquals(List.of(false, true, true), List.of(poi(level, 10), poi(level, 15), poi(level, 30)));
        second.m_6469_(new DamageSource(null), 1000);
        // Only killing second frees its POI at 30; the one at 15 remains.
        assertEquals(List.of(true, false), List.of(poi(level, 15), poi(level, 30)));
    }

    @Test
    void itDespawnsOnlyBeyond256Blocks() {
        ServerLevel level = world(Difficulty.NORMAL);
        PelvizaExample.join(level, GameType.SURVIVAL);
        // These stand 249.5 and 259.5 blocks from the player at x 0.5, on either side of 256.
        PelvizaEntity near = pelviza(level, 250, 0), far = pelviza(level, 260, 0);
        tick(level, 1);
        assertEquals(List.of(false, true), List.of(near.m_213877_(), far.m_213877_()));
    }

    @Test
    void huntingItBreaksLeavesOnlyWithMobGriefing() {
        // Each pass builds a fresh hunter and level, so the two rule settings don't affect each
        // other.
        for (boolean mobGriefing : new boolean[] {true, false}) {
            ServerLevel level = (ServerLevel) hunter().m_9236_();
            level.m_46469_().m_46170_(GameRules.f_46132_).m_46246_(mobGriefing);
            // The block sits one above the ground at x 31, beside the hunter at 30. After one tick
            // it must be f_50016_ exactly when mobGriefing is true.
            level.m_46597_(new BlockPos(31, 65, 0), Blocks.f_50050_.m_49966_());
            tick(level, 1);
            assertEquals(mobGriefing, level.m_8055_(new BlockPos(31, 65, 0)).m_60734_() == Blocks.f_50016_);
        }
    }

    @Test
    void projectilesDealThirtyPercentAndAnyHurtEnrages() {
        ServerLevel level = world(Difficulty.NORMAL);
        PelvizaEntity pelviza = pelviza(level, 30, 0);
        pelviza.m_6469_(new DamageSource(new Projectile(EntityType.f_20532_, level) { }), 10);
        // 120 - 0.3 × 10 = 117, so a projectile source deals 30 percent.
        assertEquals(117.0F, pelviza.m_21223_(), 1e-4);
        pelviza.m_6469_(new DamageSource(null), 10);
        // A source with no entity deals the full 10, down to 107.
        assertEquals(107.0F, pelviza.m_21223_(), 1e-4);
        // Each hurt adds a 160-tick speed effect, hence two such lines, beside one f_12346_ line.
        assertEquals(List.of(1L, 2L), List.of(shown(level, "minecraft:f_12346_"), shown(level, "speed, duration=160, amplifier=1")));
    }

    @Test
    void itsSoundsVoiceAndEyeHeight() {
        ServerLevel level = world(Difficulty.NORMAL);
        PelvizaEntity pelviza = pelviza(level, 30, 0);
        tick(level, 80);
        pelviza.m_7355_(pelviza.m_20183_(), null);
        pelviza.m_6469_(new DamageSource(null), 1000);
        // The ambient, hurt and death sounds are expected at pitch 0.6, plus one step sound over
        // the 80 ticks.
        assertEquals(List.of(1L, 1L, 1L, 1L), List.of(shown(level, "entity.pelviza.ambient from pelviza pitch 0.6"),
                shown(level, "ravager.hurt from pelviza pitch 0.6"), shown(level, "ravager.death from pelviza pitch 0.6"), shown(level, "ravager.step")));
        assertEquals(3.05F, pelviza.m_146892_().f_82480_ - pelviza.m_20186_(), 1e-5);
    }

    /** A Pelviza 30 blocks from a survival player who does not look at it. */
    private static PelvizaEntity hunter() {
        ServerLevel level = world(Difficulty.NORMAL);
        PelvizaExample.join(level, GameType.SURVIVAL);
        return pelviza(level, 30, 0);
    }

    private static boolean stares(GameType mode, double distance, boolean aiming) {
        ServerLevel level = world(Difficulty.NORMAL);
        ServerPlayer player = PelvizaExample.join(level, mode);
        // The player is at x 0.5, so distance 20 means 19.5 blocks and 4 means 3.5, inside five.
        PelvizaEntity pelviza = pelviza(level, distance, 0.5);
        if (aiming) PelvizaExample.aim(player, pelviza);
        tick(level, 1);
        return shown(level, "entity.pelviza.stare") > 0;
    }

    private static boolean spawnRules(ServerLevel level, int y) {
        // Runs the spawn placement rule registered for the Pelviza at (0, y, 0) as a natural
        // spawn, with the level's random.
        return SpawnPlacements.m_217074_(PELVIZA.get(), level, MobSpawnType.NATURAL, new BlockPos(0, y, 0), level.f_46441_);
    }

    private static boolean poi(ServerLevel level, int x) {
        return level.m_8904_().m_27177_(new BlockPos(x, 64, 0)).isPresent();
    }

    private static ServerLevel world(Difficulty difficulty) {
        PelvizaExample.load();
        return new ServerLevel(difficulty, 64);
    }

    private static PelvizaEntity pelviza(ServerLevel level, double x, double z) {
        PelvizaEntity pelviza = PELVIZA.get().m_20615_(level);
        pelviza.m_7678_(x, 64, z, 0, 0);
        level.m_7967_(pelviza);
        return pelviza;
    }

    private static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) level.m_8793_(() -> true);
    }

    private static long shown(ServerLevel level, String text) {
        // This counts substring matches, so a short text such as "pelviza" also counts every
        // longer line containing it.
        return level.shown.stream().filter(line -> line.contains(text)).count();
    }
}
