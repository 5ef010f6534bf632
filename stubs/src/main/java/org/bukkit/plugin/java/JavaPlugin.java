// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private final Map<String, Command> commands = new HashMap<>();
    private final FileConfiguration config = new FileConfiguration(resource("config.yml"));
    private final Map<?, ?> declared = (Map<?, ?>) resource("plugin.yml").get("commands");

    public void onEnable() {
    }

    public void onDisable() {
    }

    /**
     * Does nothing here; Bukkit copies the bundled config.yml into the plugin's data folder if it
     * is absent.
     */
    public void saveDefaultConfig() {
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public Command getCommand(String name) {
        return declared.containsKey(name) ? commands.computeIfAbsent(name, key -> new Command()) : null;
    }

    public static Map<String, Object> resource(String name) {
        return new Yaml().load(JavaPlugin.class.getResourceAsStream("/" + name));
    }
}
