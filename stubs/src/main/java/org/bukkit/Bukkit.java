// Stand-in for Bukkit.
package org.bukkit;

import java.util.List;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {

    private static Player player;
    private static BukkitScheduler scheduler;

    public static List<Player> getOnlinePlayers() {
        return List.of(player);
    }

    public static Player getPlayer(UUID uuid) {
        return player.getUniqueId().equals(uuid) ? player : null;
    }

    public static BukkitScheduler getScheduler() {
        return scheduler;
    }

}
