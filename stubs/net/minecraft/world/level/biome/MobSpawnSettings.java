// Stand-in for Minecraft 1.20.1 (not the game): a biome's spawns.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.random.WeightedRandomList;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class MobSpawnSettings {
    private final Map<MobCategory, List<SpawnerData>> spawners = new EnumMap<>(MobCategory.class);
    public WeightedRandomList<SpawnerData> m_151798_(MobCategory category) { return new WeightedRandomList<>(spawners.getOrDefault(category, List.of())); }
    public void addSpawn(MobCategory category, SpawnerData data) { spawners.computeIfAbsent(category, c -> new ArrayList<>()).add(data); }

    public static class SpawnerData {
        public final EntityType<?> f_48404_;

        /**
         * Keeps only the type and drops weight and counts, unlike the game, which stores them.
         */
        public SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) { this.f_48404_ = type; }
    }
}
