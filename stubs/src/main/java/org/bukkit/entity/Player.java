// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements CommandSender {

    private final UUID uuid = UUID.randomUUID();
    private GameMode gameMode = GameMode.SURVIVAL;
    private Location location = new Location(0, 64, 0);
    private final Set<PotionEffectType> effects = new HashSet<>();

    public UUID getUniqueId() {
        return uuid;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
    }

    public Location getLocation() {
        return location.clone();
    }

    public void teleport(Location location) {
        this.location = location.clone();
    }

    public boolean isOnline() {
        return true;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println(message);
    }

    public void addPotionEffect(PotionEffect effect) {
        // Only the type is kept, so duration and amplifier are ignored and the effect lasts until
        // removed, unlike Bukkit where it expires.
        effects.add(effect.type());
    }

    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
    }

    @Override
    public String toString() {
        return gameMode + " " + location + " " + effects;
    }
}
