// Stand-in for Minecraft 1.20.1 (not the game): a level's POIs.
package net.minecraft.world.entity.ai.village.poi;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;

public class PoiManager {
    private final Map<BlockPos, Holder<PoiType>> pois = new HashMap<>();
    public Optional<Holder<PoiType>> m_27177_(BlockPos pos) { return Optional.ofNullable(pois.get(pos)); }
    public void m_27079_(BlockPos pos) { pois.remove(pos); }
    public void m_217919_(BlockPos pos, Holder<PoiType> type) { pois.put(pos, type); }
}
