// Stand-in for Minecraft 1.20.1 (not the game): a server player and its game mode.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    private GameType mode = GameType.SURVIVAL;
    public ServerPlayer(ServerLevel level) { super(level); }
    public boolean m_143403_(GameType mode) { this.mode = mode; return true; }

    @Override
    public boolean m_7500_() { return mode == GameType.CREATIVE; }

    @Override
    public boolean m_5833_() { return mode == GameType.SPECTATOR; }
}
