// Stand-in for Minecraft 1.20.1 (not the game): a flat level that keeps what the game would show.
package net.minecraft.world.level;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.Gson;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Level implements ServerLevelAccessor {
    public final boolean f_46443_ = false;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    public final List<Entity> entities = new ArrayList<>();
    public final List<String> shown = new ArrayList<>();
    protected long gameTime;
    private final Difficulty difficulty;
    private final int ground;
    private final GameRules gameRules = new GameRules();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final PoiManager poiManager = new PoiManager();
    private final Biome biome = new Biome(new MobSpawnSettings());

    protected Level(Difficulty difficulty, int ground) { this.difficulty = difficulty; this.ground = ground; applyBiomeModifiers(); }

    private record Modifier(String type, String biomes, Spawner spawners) { }
    private record Spawner(String type, int weight, int minCount, int maxCount) { }

    /** Adds the spawns of each forge:add_spawns biome modifier for the overworld on the classpath, as Forge does. */
    private void applyBiomeModifiers() {
        try {
            for (URL root : Collections.list(Level.class.getClassLoader().getResources("data"))) {
                try (Stream<Path> files = Files.walk(Path.of(root.toURI()))) {
                    for (Path file : files.filter(f -> f.toString().matches(".*/forge/biome_modifier/.*\\.json")).toList()) {
                        Modifier modifier = new Gson().fromJson(Files.readString(file), Modifier.class);
                        Spawner spawner = modifier.spawners();
                        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(spawner.type()));
                        // Reads one spawner per file and matches the biome tag as plain text,
                        // while Forge also accepts spawner lists and other biome sets.
                        if (type != null && modifier.type().equals("forge:add_spawns") && modifier.biomes().equals("#minecraft:is_overworld")) {
                            biome.m_47518_().addSpawn(type.m_20674_(),
                                    new MobSpawnSettings.SpawnerData(type, spawner.weight(), spawner.minCount(), spawner.maxCount()));
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    public void show(String line) { shown.add("[" + gameTime + "] " + line); }
    public Difficulty m_46791_() { return difficulty; }
    public int m_5736_() { return 63; }
    /**
     * Returns the same flat ground height for every column and heightmap type.
     */
    public int m_6924_(Heightmap.Types type, int x, int z) { return ground; }
    public long m_46467_() { return gameTime; }
    public boolean m_46805_(BlockPos pos) { return true; }
    /**
     * Always true, while the game tests the entity's box against blocks and entities.
     */
    public boolean m_45786_(Entity entity) { return true; }
    public Holder<Biome> m_204166_(BlockPos pos) { return () -> biome; }
    public PoiManager m_8904_() { return poiManager; }
    public GameRules m_46469_() { return gameRules; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    public boolean m_46597_(BlockPos pos, BlockState state) { blocks.put(pos, state); return true; }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(type::isInstance).filter(e -> box.m_82381_(e.m_20191_())).map(type::cast).toList();
    }

    public List<ServerPlayer> m_6907_() { return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList(); }

    /**
     * Counts spectators too, while the game's version skips them.
     */
    public Player m_45930_(Entity from, double range) {
        return entities.stream().filter(Player.class::isInstance).map(Player.class::cast)
                .filter(p -> range < 0 || p.m_20280_(from) < range * range)
                .min(Comparator.comparingDouble(p -> p.m_20280_(from))).orElse(null);
    }

    /**
     * Ignores except and volume and only records the sound, while the game sends it to nearby
     * players other than except.
     */
    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        show("sound " + sound + " at " + pos + " pitch " + pitch);
    }

    public int m_8767_(ResourceLocation particle, double x, double y, double z, int count,
                       double xDist, double yDist, double zDist, double speed) {
        show(count + " particles " + particle + " at " + BlockPos.m_274561_(x, y, z));
        // Returns the particle count, while the game returns how many players were sent them.
        return count;
    }

    public boolean m_46953_(BlockPos pos, boolean drop, Entity breaker) {
        show(breaker + " destroys the block at " + pos);
        return blocks.remove(pos) != null;
    }

    public boolean m_7967_(Entity entity) { show(entity + " added at " + entity.m_20183_()); return entities.add(entity); }
}
