// Stand-in for Bukkit's BukkitScheduler.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    private final List<Runnable> tasks = new ArrayList<>();
    private long ticks;

    /**
     * No BukkitTask handle is returned here, so timers cannot be cancelled.
     */
    public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
        long scheduled = ticks + delay;
        tasks.add(() -> {
            if (ticks > scheduled && (ticks - scheduled - 1) % period == 0) {
                task.run();
            }
        });
    }

    public void tick(int count) {
        for (; count > 0; count--) {
            ticks++;
            tasks.forEach(Runnable::run);
        }
    }
}
