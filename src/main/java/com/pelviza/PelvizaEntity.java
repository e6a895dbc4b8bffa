/*
 * Defines a tall hostile mob that spawns near players on the surface, stares back at a player who
 * looks at it, then charges, and gets out of blocked terrain by detouring or teleporting. Each
 * server AI tick in m_8024_ counts down the cooldowns, then runs updateEyeContact,
 * updateStuckEscape and updatePoi in that order, and then breathes and roars while hunting. The
 * fields eyeContactTicks, detourTicks and introDone are shared state: a stare freezes ChaseGoal
 * and stuck counting, a detour swaps ChaseGoal's re-pathing for look-and-attack, and introDone
 * limits the stare to once per target. PelvizaMod's level tick drives trySpawnNearPlayers, which
 * reuses checkPelvizaSpawnRules.
 */
package com.pelviza;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class PelvizaEntity extends Monster {
    /**
     * This is both the radius for finding the watching player and the length of the look ray in
     * isCrosshairOnModel, so the two ranges stay equal.
     */
    private static final double EYE_CONTACT_RANGE = 100.0;
    private static final double AGGRO_RANGE = 64.0;
    /**
     * This is a squared distance: 14400 is 120 squared. m_8024_ compares it with m_20280_, so a
     * target beyond 120 blocks is dropped.
     */
    private static final double LOSE_TRACK_DIST_SQR = 14400.0;

    // Cooldowns
    private int vanishCooldown;
    /**
     * The periodic hunting roar in m_8024_ and the acquisition roar in m_6710_ share this counter.
     * Either roar resets it, so a roar on acquiring a target holds off the periodic roar for 300
     * ticks.
     */
    private int roarCooldown;

    // Eye contact state
    private int eyeContactTicks;

    // Breathing while hunting
    private int breathTicks;

    // Stuck escape
    private Vec3 lastPos = Vec3.f_82478_;
    /**
     * Counts consecutive ticks without progress while chasing a target more than 4 blocks away.
     * Progress, losing the target, a stare or the teleport after 120 ticks resets it to 0.
     */
    private int stuckTicks;
    /**
     * Holds the remaining ticks of a detour set by updateStuckEscape. While it is positive,
     * ChaseGoal does not re-path, and teleportNear clears it.
     */
    private int detourTicks;

    // Stare-down done for the current target
    private boolean introDone;

    // POI
    private BlockPos poiPos;

    public PelvizaEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.f_21364_ = 25;
        ((GroundPathNavigation) m_21573_()).m_26477_(true);
        ((GroundPathNavigation) m_21573_()).m_148214_(true);
        // Closed wooden doors and leaves get 0f, which pairs with OpenDoorGoal in the goal list
        // and the leaf breaking in m_8107_.
        m_21441_(BlockPathTypes.DOOR_WOOD_CLOSED, 0f);
        m_21441_(BlockPathTypes.LEAVES, 0f);
        m_21573_().m_26529_(8f);
        m_274367_(1.0F);
    }

    /**
     * PelvizaMod.createAttributes finishes this builder and hands it to the attribute creation
     * event. AGGRO_RANGE supplies one of the six values.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 120.0D)
                .m_22268_(Attributes.f_22279_, 0.34D)
                .m_22268_(Attributes.f_22281_, 10.0D)
                .m_22268_(Attributes.f_22282_, 1.5D)
                .m_22268_(Attributes.f_22277_, AGGRO_RANGE)
                .m_22268_(Attributes.f_22278_, 0.9D);
    }

    /** Eye height near the top of the tall model. */
    @Override
    protected float m_6431_(Pose pose, EntityDimensions size) {
        return 3.05F;
    }

    /**
     * Custom natural spawn rules: not in peaceful, on the surface only,
     * and not near any existing Pelviza.
     */
    public static boolean checkPelvizaSpawnRules(EntityType<PelvizaEntity> typeIn,
                                                   ServerLevelAccessor level,
                                                   MobSpawnType reason,
                                                   BlockPos pos,
                                                   RandomSource random) {
        if (level.m_46791_() == Difficulty.PEACEFUL) return false;

        // Surface only
        if (pos.m_123342_() < level.m_5736_()) return false;
        // The spawn position may be at most 2 blocks below the heightmap top: with a top of 70, y
        // 68 passes and y 67 fails.
        if (pos.m_123342_() < level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                pos.m_123341_(), pos.m_123343_()) - 2) return false;

        // No other Pelviza within 64 blocks
        if (!level.m_45976_(PelvizaEntity.class, new AABB(
                pos.m_123341_() - 64, pos.m_123342_() - 64, pos.m_123343_() - 64,
                pos.m_123341_() + 64, pos.m_123342_() + 64, pos.m_123343_() + 64))
                .isEmpty()) return false;

        // Only after every custom check passes does the inherited Monster rule m_217057_ get the
        // final say.
        return m_217057_(typeIn, level, reason, pos, random);
    }

    /**
     * Called every tick from the level ticker; every 30 seconds tries to find a valid
     * location 40-80 blocks from each player and spawn there.
     */
    public static void trySpawnNearPlayers(ServerLevel level) {
        if (level.m_46467_() % 600L != 0L) return; // every 30 seconds
        if (level.m_46791_() == Difficulty.PEACEFUL) return;

        EntityType<PelvizaEntity> type = PelvizaMod.PELVIZA.get();
        RandomSource random = level.f_46441_;
        // Each player gets up to 10 random points in a ring around them. A player gets at most one
        // mob per cycle, because a successful add breaks out of the attempt loop.
        for (ServerPlayer player : level.m_6907_()) {
            if (player.m_5833_()) continue;

            for (int attempt = 0; attempt < 10; attempt++) {
                double angle = random.m_188500_() * Math.PI * 2;
                // For example, angle 0 and dist 55 put the point 55 blocks along +x. The int casts
                // of the cos and sin offsets truncate toward zero, so an offset of 39.7 becomes
                // 39.
                double dist = 40 + random.m_188500_() * 40;
                int x = player.m_20183_().m_123341_() + (int) (Math.cos(angle) * dist);
                int z = player.m_20183_().m_123343_() + (int) (Math.sin(angle) * dist);
                // y comes from the same heightmap that checkPelvizaSpawnRules uses, so its
                // below-surface test cannot reject these points; its other rules still can.
                int y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
                BlockPos pos = new BlockPos(x, y, z);
                if (!level.m_46805_(pos)) continue; // chunk not loaded

                // Peaceful difficulty, the lower height bound and the 64-block spacing from
                // checkPelvizaSpawnRules apply here just as they do for natural spawning.
                if (!checkPelvizaSpawnRules(type, level, MobSpawnType.NATURAL, pos, random)) continue;

                // Only in biomes whose monster spawn list contains the Pelviza
                if (level.m_204166_(pos).m_203334_().m_47518_().m_151798_(MobCategory.MONSTER)
                        .m_146338_().stream().noneMatch(s -> s.f_48404_ == type)) continue;

                PelvizaEntity mob = type.m_20615_(level);
                // m_20615_ may yield null; that attempt is then skipped like any other failure.
                if (mob == null) continue;

                // Puts the mob at the centre of the chosen column, x + 0.5 and z + 0.5, at the
                // heightmap y.
                mob.m_7678_(x + 0.5, pos.m_123342_(), z + 0.5, random.m_188501_() * 360F, 0F);
                if (level.m_45786_(mob)) {
                    level.m_7967_(mob);
                    break;
                } else {
                    // A mob that fails m_45786_ is discarded before the next attempt, so the
                    // rejected instance is not kept.
                    mob.m_146870_();
                }
            }
        }
    }

    @Override
    protected void m_8099_() {
        // Goals with lower numbers take precedence: floating comes first, then the chase, door
        // opening, wandering and looking around.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new ChaseGoal(this, 1.25D));
        this.f_21345_.m_25352_(3, new OpenDoorGoal(this, true));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.6D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 24F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));

        // Retaliating against an attacker outranks picking the nearest player.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, false));
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();
        if (vanishCooldown > 0) vanishCooldown--;
        if (roarCooldown > 0) roarCooldown--;

        // updateEyeContact runs first because updateStuckEscape and the hunting branch below both
        // read the eyeContactTicks value it leaves for this tick.
        updateEyeContact();
        updateStuckEscape();
        updatePoi();

        LivingEntity target = m_5448_();
        if (target == null) {
            introDone = false; // reset intro when target lost
        } else if (m_20280_(target) > LOSE_TRACK_DIST_SQR) {
            // Dropping the target and clearing introDone means the next target the mob acquires
            // gets a fresh stare-down.
            m_6710_(null);
            introDone = false;
        } else if (eyeContactTicks == 0) {
            // Breathing while hunting the target
            if (--breathTicks <= 0) {
                // breathTicks starts at 0, so the first hunting tick breathes at once. After that,
                // the next breath waits a base of 100 hunting ticks plus a random extra.
                breathTicks = 100 + f_19796_.m_188503_(60);
                m_5496_(ModSounds.breathing(), 1.6F,
                        0.9F + f_19796_.m_188501_() * 0.2F);
            }
            // Periodic roar while hunting
            if (roarCooldown == 0) {
                m_5496_(ModSounds.roar(), 2.5F, 0.85F);
                // The next periodic roar is rescheduled from a base of 240 ticks.
                roarCooldown = 240 + f_19796_.m_188503_(200);
            }
        }
    }

    /**
     * While the player found by m_45930_ looks at the mob from more than 5 blocks away, the
     * counter climbs. On any other tick it drops by one instead of resetting, so a briefly broken
     * gaze keeps most of its progress.
     */
    private void updateEyeContact() {
        // Only stare down once per target acquisition
        if (introDone) {
            // Holding the counter at 0 after the intro lets ChaseGoal, updateStuckEscape and the
            // hunting sounds run normally.
            eyeContactTicks = 0;
            return;
        }

        Player watcher = m_9236_().m_45930_(this, EYE_CONTACT_RANGE);
        // No stare for creative or spectator players, during the vanish cooldown, or within 5 blocks.
        boolean staring = watcher != null && !watcher.m_7500_() && !watcher.m_5833_()
                && vanishCooldown <= 0
                && !(m_20280_(watcher) < 25.0)
                && isCrosshairOnModel(watcher);
        if (staring) {
            // Hold still, stare back, menace warning
            m_21573_().m_26573_();
            m_21563_().m_24960_(watcher, 30, 30);
            // The stare sound plays only when the counter is 0. A stare resumed before the counter
            // has decayed to 0 does not replay it.
            if (eyeContactTicks == 0) {
                m_9236_().m_5594_(null, watcher.m_20183_(), ModSounds.stare(),
                        SoundSource.HOSTILE, 1.6F, 1.0F);
            }
            // This fires at counts 0, 20, 40 and 60, which is once a second through the stare.
            if (eyeContactTicks % 20 == 0) {
                m_9236_().m_5594_(null, m_20183_(), SoundEvents.f_215762_,
                        SoundSource.HOSTILE, 1.2F, 0.5F);
            }
            eyeContactTicks++;
            // Because this check follows the increment, the charge happens on the 61st counted
            // tick: the counter goes from 60 to 61 and then back to 0.
            if (eyeContactTicks > 60) { // ~3 second stare, then angry charge
                eyeContactTicks = 0;
                introDone = true; // stare down only once per target
                // Another stare needs both conditions: the target must be lost, which clears
                // introDone, and these 200 ticks must have run out.
                vanishCooldown = 200;
                // 65% of the time teleport behind the watcher before charging
                if (f_19796_.m_188501_() >= 0.35f) {
                    // teleportNear is told to aim behind the watcher. charge runs whether or not a
                    // spot was found.
                    teleportNear(watcher, true);
                }
                charge(watcher);
            }
        } else {
            eyeContactTicks = Math.max(0, eyeContactTicks - 1);
        }
    }

    /** Targets the player, gains Speed II for 6 seconds and chases at once. */
    private void charge(Player player) {
        // Because this goes through m_6710_, the acquisition roar also fires if the mob had no
        // target and roarCooldown is 0.
        m_6710_(player);
        m_7292_(new MobEffectInstance(MobEffects.f_19596_, 120, 1));
        // 1.4 is above ChaseGoal's 1.25 speed modifier.
        m_21573_().m_5624_(player, 1.4);
    }

    /**
     * Every 20 stuck ticks (~1s) path to a random valid spot near the
     * target first (3s detour, resume chase on arrival); after ~6s of being stuck
     * while too far to attack, teleport fallback.
     */
    private void updateStuckEscape() {
        LivingEntity target = m_5448_();
        // 16 is 4 squared, so within 4 blocks of the target nothing counts as stuck. Nothing
        // counts during a stare either.
        if (target == null || eyeContactTicks > 0 || m_20280_(target) < 16.0) {
            stuckTicks = 0;
            return;
        }

        // 0.01 is the squared-movement threshold, so moving less than 0.1 block since the last
        // tick counts as no progress.
        boolean noProgress = m_20182_().m_82557_(lastPos) < 0.01;
        // lastPos is only refreshed past the early return, so the first tick after a reset
        // compares against a position from before it.
        lastPos = m_20182_();

        Path path = m_21573_().m_26570_();
        boolean blocked = m_21573_().m_26571_()
                || (path != null && !path.m_77403_());

        if (blocked || noProgress) {
            stuckTicks++;
        } else {
            stuckTicks = 0;
        }

        // With the teleport after 120, the counter can reach 20, 40, 60, 80, 100 and 120, which
        // gives up to six detour attempts before a teleport.
        if (stuckTicks > 0 && stuckTicks % 20 == 0) {
            // ~1 second stuck: detour to a valid spot near the target, resume chase when possible
            Vec3 detour = null;
            // Of six candidates from LandRandomPos.m_148492_ around the target, the one with the
            // smallest squared distance to the target wins. Null candidates are ignored.
            for (int i = 0; i < 6; i++) {
                Vec3 c = LandRandomPos.m_148492_(this, 10, 7, target.m_20182_());
                if (c != null && (detour == null
                        || c.m_82557_(target.m_20182_()) < detour.m_82557_(target.m_20182_()))) {
                    detour = c;
                }
            }
            // detourTicks is set only when navigation accepts the detour, and only then does
            // ChaseGoal switch to look-and-attack. Otherwise the mob paths straight at the target
            // again.
            if (detour != null && m_21573_().m_26519_(
                    detour.f_82479_, detour.f_82480_, detour.f_82481_, 1.25D)) {
                detourTicks = 60; // up to 3s, then ChaseGoal resumes chasing
            } else {
                m_21573_().m_5624_(target, 1.25D);
            }
        }

        if (stuckTicks > 120) { // ~6 seconds stuck while too far to attack
            // The counter is cleared before teleporting, so a failed teleport restarts the
            // 120-tick count instead of retrying every tick.
            stuckTicks = 0;
            teleportNear(target, false);
        }
    }

    /**
     * Teleports to a spot 8-16 blocks from the target, behind it if asked; used when
     * stuck and after a stare-down. Returns whether a spot was found.
     */
    private boolean teleportNear(LivingEntity target, boolean behind) {
        // from is captured before any attempt, so the puff and the sound mark the departure point.
        Vec3 from = m_20182_();
        for (int i = 0; i < 16; i++) {
            double angle;
            if (behind) {
                Vec3 view = target.m_20252_(1.0F);
                // Adding PI reverses the target's look direction. For example, a target looking
                // along +x gives atan2(0, 1) = 0, so the base angle is PI, pointing toward -x. The
                // random term spreads the angle by up to one radian either side.
                angle = Math.atan2(view.f_82481_, view.f_82479_) + Math.PI
                        + (f_19796_.m_188500_() - 0.5) * 2.0;
            } else {
                angle = f_19796_.m_188500_() * Math.PI * 2;
            }
            double dist = 8 + f_19796_.m_188500_() * 8;
            double x = target.m_20185_() + Math.cos(angle) * dist;
            double z = target.m_20189_() + Math.sin(angle) * dist;
            int y = m_9236_().m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    (int) Math.floor(x), (int) Math.floor(z));
            // For example, a target at height 40 under a column top of 80 differs by 40, so the
            // target's own height of 40 is used instead.
            if (Math.abs(y - target.m_20186_()) > 10) y = (int) target.m_20186_();

            // Only a true result from m_20984_ ends the loop. Up to 16 points are tried.
            if (m_20984_(x, y, z, false)) {
                // Departure puff at the origin point
                ((ServerLevel) m_9236_()).m_8767_(ParticleTypes.f_123755_,
                        from.f_82479_, from.f_82480_ + 1.7, from.f_82481_, 24, 0.4, 1.0, 0.4, 0.02);
                m_9236_().m_5594_(null, BlockPos.m_274446_(from), SoundEvents.f_11852_,
                        SoundSource.HOSTILE, 1.5F, 0.4F);
                // Navigation is stopped and detourTicks cleared, so ChaseGoal re-paths from the
                // new position on its next tick.
                m_21573_().m_26573_();
                detourTicks = 0;
                return true;
            }
        }
        // After 16 rejected points the mob stays where it is, and callers carry on as before.
        return false;
    }

    /** Once per second, moves the pelviza's POI to its current block position. */
    private void updatePoi() {
        if (f_19797_ % 20 != 0) return;
        BlockPos pos = m_20183_();
        // An unchanged position costs no PoiManager queries.
        if (pos.equals(poiPos)) return;
        PoiManager poi = ((ServerLevel) m_9236_()).m_8904_();
        // If any POI already occupies the new block, nothing changes and poiPos keeps pointing at
        // the old record.
        if (poi.m_27177_(pos).isPresent()) return;
        // The old record is removed only if it is still present. The mob then tracks a single
        // record at its new block.
        if (poiPos != null && poi.m_27177_(poiPos).isPresent()) {
            poi.m_27079_(poiPos);
        }
        // PELVIZA_POI is filled in during PelvizaMod's common setup, so this call relies on that
        // setup having run.
        poi.m_217919_(pos, PelvizaMod.PELVIZA_POI);
        poiPos = pos;
    }

    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        // The last tracked record is deleted only when the removal reason's m_146965_() holds;
        // other reasons leave it in place.
        if (reason.m_146965_() && poiPos != null && m_9236_() instanceof ServerLevel server
                && server.m_8904_().m_27177_(poiPos).isPresent()) {
            server.m_8904_().m_27079_(poiPos);
        }
        super.m_142687_(reason);
    }

    /** Despawns only beyond 256 blocks from the nearest player. */
    @Override
    public boolean m_6785_(double distToPlayerSqr) {
        return distToPlayerSqr > 65536.0;
    }

    /** Destroy leaves like a ravager. */
    @Override
    public void m_8107_() {
        super.m_8107_();
        // Breaking happens only when the level's f_46443_ flag is false, m_6084_ holds, the mob
        // has a target, it is not mid-stare and the game rule f_46132_ is on.
        if (!m_9236_().f_46443_
                && m_6084_()
                && m_5448_() != null
                && eyeContactTicks == 0
                && m_9236_().m_46469_().m_46207_(GameRules.f_46132_)) {
            AABB box = m_20191_().m_82377_(1.0D, 0.0D, 1.0D).m_82363_(0.0D, 1.0D, 0.0D);
            for (BlockPos pos : BlockPos.m_121940_(
                    BlockPos.m_274561_(box.f_82288_, box.f_82289_, box.f_82290_),
                    BlockPos.m_274561_(box.f_82291_, box.f_82292_, box.f_82293_))) {
                // Only LeavesBlock instances inside the box are passed to m_46953_; every other
                // block is left alone.
                if (m_9236_().m_8055_(pos).m_60734_() instanceof LeavesBlock) {
                    m_9236_().m_46953_(pos, false, this);
                }
            }
        }
    }

    /** Projectiles deal only 30% damage. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        Entity direct = source.m_7640_();
        if (direct instanceof Projectile) {
            // For example, a projectile hit of 10 becomes 3 before super.m_6469_ sees it.
            amount *= 0.3F;
            m_5496_(SoundEvents.f_12346_, 0.8F, 0.5F);
        }
        boolean hurt = super.m_6469_(source, amount);
        // The effect is added only when the superclass reports the hit as applied, so a hit it
        // rejects adds nothing.
        if (hurt && !m_9236_().f_46443_) {
            // Being hit enrages: Speed II for 8 seconds
            this.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 160, 1));
        }
        return hurt;
    }

    /** Roar when first acquiring a target. */
    @Override
    public void m_6710_(LivingEntity target) {
        // The roar fires only on the change from no target to a target; switching or clearing
        // targets does not trigger it. The shared cooldown also limits roars from charge's call.
        if (target != null && m_5448_() == null && !m_9236_().f_46443_ && roarCooldown == 0) {
            m_5496_(ModSounds.roar(), 2.5F, 0.85F);
            roarCooldown = 300;
        }
        super.m_6710_(target);
    }

    /**
     * Casts a 100-block segment from the player's eye along the look vector against the mob's
     * bounding box grown by 0.3. The player's m_142582_ check on this mob must also pass.
     */
    public boolean isCrosshairOnModel(Player player) {
        Vec3 eye = player.m_146892_();
        Vec3 look = player.m_20252_(1.0F);
        Vec3 end = eye.m_82520_(look.f_82479_ * EYE_CONTACT_RANGE,
                look.f_82480_ * EYE_CONTACT_RANGE,
                look.f_82481_ * EYE_CONTACT_RANGE);
        return m_20191_().m_82400_(0.3D)
                .m_82371_(eye, end)
                .isPresent()
                && player.m_142582_(this);
    }

    @Override
    public boolean m_7327_(Entity target) {
        boolean hit = super.m_7327_(target);
        // The extra sound plays only when the superclass reports that the hit landed.
        if (hit) {
            m_5496_(SoundEvents.f_12357_, 1.2F, 0.7F);
        }
        return hit;
    }

    // --- Sounds ---
    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.ambient();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_12360_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12359_;
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState state) {
        // Two step sounds are layered on every step, each with its own volume and pitch.
        m_5496_(SoundEvents.f_12361_, 0.4F, 0.8F);
        m_5496_(SoundEvents.f_11746_, 0.3F, 0.55F);
    }

    @Override
    public float m_6100_() {
        return 0.6F;
    }

    /**
     * Melee chase that pauses during eye contact and, during a stuck-escape detour,
     * only looks at and attacks the target instead of re-pathing.
     */
    static class ChaseGoal extends MeleeAttackGoal {
        private final PelvizaEntity pelviza;

        ChaseGoal(PelvizaEntity mob, double speedMod) {
            // The third argument, true, keeps the chase going even when the target is out of
            // sight.
            super(mob, speedMod, true);
            this.pelviza = mob;
        }

        @Override
        public void m_8037_() {
            if (pelviza.eyeContactTicks > 0) return; // holding still while staring
            if (pelviza.detourTicks > 0) {
                pelviza.detourTicks--;
                // m_26571_ is the same check that updateStuckEscape treats as blocked; when it
                // holds here, the detour ends early.
                if (this.f_25540_.m_21573_().m_26571_()) {
                    pelviza.detourTicks = 0; // reached the detour spot, resume chase
                }
                // Keep looking at the target and attack if it is in reach
                LivingEntity target = this.f_25540_.m_5448_();
                if (target != null) {
                    this.f_25540_.m_21563_().m_24960_(target, 30, 30);
                    // The mob keeps facing the target and can still attack during the detour
                    // without starting a new path.
                    m_6739_(target, this.f_25540_.m_20280_(target));
                }
                return;
            }
            // The normal melee tick, which re-paths toward the target, runs only when there is no
            // stare and no detour.
            super.m_8037_();
        }
    }
}
