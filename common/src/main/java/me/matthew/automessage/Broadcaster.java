/*
 * Runs on the scheduler timer and broadcasts the config entries messages.1, messages.2 and onward
 * in turn.
 */
package me.matthew.automessage;

import org.bukkit.Bukkit;
import org.bukkit.scheduler.BukkitRunnable;

public class Broadcaster extends BukkitRunnable {

    /**
     * This counter is static, so every Broadcaster instance shares one position.
     */
    private static int next = 0;

    // Broadcasts the next configured message, wrapping back to the first one at the end
    @Override
    public void run(){
        // Incrementing before the lookup makes the first run read messages.1. With entries 1 to 3,
        // runs show 1, 2, 3, then the lookup of 4 fails, resets to 1 and shows 1 again.
        next++;
        String message;
        if (FileManager.getConfiguration().getString("messages." + next) != null) {
           message = FileManager.getConfiguration().getString("messages." + next);
            Bukkit.broadcastMessage(Main.translate(message));
        }else {
            next = 1;
            message = FileManager.getConfiguration().getString("messages." + next);
            if (message != null) {
                Bukkit.broadcastMessage(Main.translate(message));
            }
        }
        }
    }
