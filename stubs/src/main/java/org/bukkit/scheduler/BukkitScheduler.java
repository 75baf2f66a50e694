// Stand-in for the Bukkit API: runs repeating tasks, counted in ticks.
package org.bukkit.scheduler;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    // Each task with the tick it runs next and its period
    private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
    private long now;

    public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period){
        // Scheduling the same task again replaces it here; Bukkit runs both.
        tasks.put(task, new long[]{now + delay, period});
    }

    public void tick(){
        now++;
        tasks.forEach((task, due) -> {
            if(due[0] <= now){
                due[0] = now + due[1];
                task.run();
            }
        });
    }
}
