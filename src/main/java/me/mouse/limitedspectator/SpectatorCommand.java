/*
 * Toggles the sending player in and out of a range-limited spectator mode. A player already in
 * spectator mode goes through the plugin's removal path. Any other player has their location
 * saved, is switched to spectator and is registered as managed.
 */
package me.mouse.limitedspectator;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpectatorCommand implements CommandExecutor {

    private final SpectatorLimit plugin;

    public SpectatorCommand(SpectatorLimit plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Non-player senders only get a message. Returning true marks the command as handled, so
        // no usage text is shown.
        if (!(sender instanceof Player player)) {
            sender.sendMessage("Only players can use this command.");
            return true;
        }

        if (player.getGameMode() == GameMode.SPECTATOR) {
            plugin.removeManagedSpectator(player.getUniqueId());
        } else {
            // Spara var spelaren stod innan spectator
            plugin.setReturnLocation(player.getUniqueId(), player.getLocation().clone());
            // The return location is stored before the mode change, and the clone keeps it fixed
            // while the player moves.
            player.setGameMode(GameMode.SPECTATOR);
            plugin.addManagedSpectator(player.getUniqueId());
        }
        return true;
    }
}
