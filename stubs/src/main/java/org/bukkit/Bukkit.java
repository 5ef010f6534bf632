// Stand-in for Bukkit and a server's console.
package org.bukkit;

import java.util.List;
import java.util.Scanner;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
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

    public static void main(String[] args) throws Exception {
        player = new Player();
        scheduler = new BukkitScheduler();
        String main = (String) JavaPlugin.resource("plugin.yml").get("main");
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getConstructor().newInstance();
        plugin.onEnable();

        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            Scanner line = new Scanner(in.nextLine());
            String word = line.next();
            switch (word) {
                case "move" -> player.teleport(new Location(line.nextDouble(), line.nextDouble(), line.nextDouble()));
                case "mode" -> player.setGameMode(GameMode.valueOf(line.next()));
                case "tick" -> scheduler.tick(line.nextInt());
                default -> {
                    String label = word.replace("/", "");
                    // Unlike Bukkit, words after the label are never passed as arguments; a line
                    // without a slash is sent from the console.
                    plugin.getCommand(label).execute(word.startsWith("/") ? player : System.out::println, label, new String[0]);
                }
            }
            System.out.println(player);
        }
        plugin.onDisable();
    }
}
