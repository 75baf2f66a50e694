/*
 * Plugin entry point that creates FileManager, registers the command executor and schedules
 * Broadcaster to repeat, with translate() shared by all classes for '&' colour codes.
 */
package me.matthew.automessage;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable(){
        new FileManager();
        getCommand("automessage").setExecutor(new AutoMessageCommand());
        // The interval is read from the plugin's own getConfig() in seconds and multiplied by 20
        // ticks, so a value of 30 gives 600 ticks for both the first delay and the period.
        Bukkit.getServer().getScheduler().runTaskTimer(this, new Broadcaster(), getConfig().getInt("intervall") * 20L, getConfig().getInt("intervall") * 20L);
    }

    public static Main getInstance(){
        return getPlugin(Main.class);
    }

    public static String translate(String text){
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
