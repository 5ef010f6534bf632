/*
 * Keeps players who entered spectator mode through the command within a horizontal radius of where
 * spectating began, and blinds them while inside solid blocks. A repeating task checks every
 * online player against the shared sets and maps, then records a center, pulls back anyone out of
 * range and toggles blindness. Leaving spectator by other means just drops tracking.
 * removeManagedSpectator teleports the player to the saved return location and sets survival.
 */
package me.mouse.limitedspectator;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class SpectatorLimit extends JavaPlugin {

    private final Map<UUID, Location> spectatorCenters = new HashMap<>();
    private final Set<UUID> managedSpectators = new HashSet<>();
    /**
     * Entries are added here but never removed, so each player sees the warning at most once while
     * the plugin runs.
     */
    private final Set<UUID> warnedOutOfRange = new HashSet<>();
    private final Map<UUID, Location> returnLocations = new HashMap<>();

    @Override
    public void onEnable() {
        saveDefaultConfig();
        getCommand("s").setExecutor(new SpectatorCommand(this));

        // Runs at once, then every 5 ticks.
        Bukkit.getScheduler().runTaskTimer(this, () -> {
            for (Player player : Bukkit.getOnlinePlayers()) {
                UUID uuid = player.getUniqueId();

                if (!managedSpectators.contains(uuid)) {
                    spectatorCenters.remove(uuid);
                    continue;
                }

                if (player.getGameMode() != GameMode.SPECTATOR) {
                    managedSpectators.remove(uuid);
                    spectatorCenters.remove(uuid);
                    continue;
                }

                // putIfAbsent fixes the center at the first tick the player is seen as managed, so
                // later movement never shifts it.
                spectatorCenters.putIfAbsent(uuid, player.getLocation().clone());
                Location center = spectatorCenters.get(uuid);
                Location current = player.getLocation();

                double dx = current.getX() - center.getX();
                double dz = current.getZ() - center.getZ();
                // Only X and Z count, so height is unrestricted.
                double distance = Math.sqrt(dx * dx + dz * dz);
                double maxDistance = getConfig().getDouble("max-distance");

                if (distance > maxDistance) {
                    if (!warnedOutOfRange.contains(uuid)) {
                        // The %distance% placeholder becomes the limit truncated to an int, e.g.
                        // 50.0 becomes 50.
                        player.sendMessage(getConfig().getString("messages.out-of-range", "§cOut of range (%distance% blocks max).")
                                .replace("%distance%", String.valueOf((int) maxDistance)));
                        warnedOutOfRange.add(uuid);
                    }

                    // Example: with max-distance 50, dx 60 and dz 80 give a distance of 100 and a
                    // scale of 0.5. The player moves to dx 30, dz 40, exactly 50 blocks out on the
                    // same bearing, with Y and facing kept from the clone.
                    double scale = maxDistance / distance;
                    Location limited = current.clone();
                    limited.setX(center.getX() + dx * scale);
                    limited.setZ(center.getZ() + dz * scale);
                    player.teleport(limited);
                }

                boolean blindnessEnabled = getConfig().getBoolean("blindness.enabled");
                // current is the position from before any teleport on this tick.
                boolean inSolidBlock = current.getBlock().getType().isSolid();

                if (inSolidBlock && blindnessEnabled) {
                    // A 40-tick duration outlasts the 5-tick period, so blindness stays continuous
                    // while inside a solid block; the flags hide particles and the icon.
                    player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 40, 0, false, false, false));
                } else {
                    player.removePotionEffect(PotionEffectType.BLINDNESS);
                }
            }
        }, 0L, 5L);
    }

    @Override
    public void onDisable() {
        // Iterates over a copy because removeManagedSpectator removes entries from
        // managedSpectators.
        for (UUID uuid : new HashSet<>(managedSpectators)) {
            removeManagedSpectator(uuid);
        }
    }

    public void addManagedSpectator(UUID uuid) {
        managedSpectators.add(uuid);
    }

    public void removeManagedSpectator(UUID uuid) {
        managedSpectators.remove(uuid);
        spectatorCenters.remove(uuid);

        // Only players with a saved return location are moved back and set to survival; others
        // only lose tracking.
        Location returnLoc = returnLocations.remove(uuid);
        if (returnLoc != null) {
            Player player = Bukkit.getPlayer(uuid);
            if (player != null && player.isOnline()) {
                player.teleport(returnLoc);
                player.setGameMode(GameMode.SURVIVAL);
            }
        }
    }

    public void setReturnLocation(UUID uuid, Location location) {
        returnLocations.put(uuid, location);
    }
}
