// Stand-in for the server's scheduler: tasks run on the ticks that the server advances, 20 a second.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    private static class Task {
        Runnable runnable;
        long nextTick;
        long period;
    }

    private final Map<Integer, Task> tasks = new TreeMap<Integer, Task>();
    private long currentTick;
    private int lastId;

    /**
     * Runs the task first after delay ticks (a delay of 0 on the next tick), then every period
     * ticks until it is cancelled; a period of 0 runs it once.
     */
    public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable runnable, long delay, long period) {
        Task task = new Task();
        task.runnable = runnable;
        task.nextTick = currentTick + Math.max(delay, 1);
        task.period = period;
        tasks.put(++lastId, task);
        return lastId;
    }

    public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable runnable, long delay) {
        return scheduleSyncRepeatingTask(plugin, runnable, delay, 0);
    }

    public void cancelTask(int taskId) {
        tasks.remove(taskId);
    }

    /**
     * Called by the server: advances the given number of ticks, running the tasks that are due.
     */
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            currentTick++;
            for (Integer id : new ArrayList<Integer>(tasks.keySet())) {
                Task task = tasks.get(id);
                if (task == null || task.nextTick > currentTick) {
                    continue;
                }
                if (task.period > 0) {
                    task.nextTick += task.period;
                } else {
                    tasks.remove(id);
                }
                task.runnable.run();
            }
        }
    }
}
