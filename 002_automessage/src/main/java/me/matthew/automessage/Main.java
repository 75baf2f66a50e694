/*
 * Enables the plugin by creating a FileManager, binding AutoMessageCommand to "automessage" and
 * scheduling a repeating Broadcaster task. getInstance and translate are static helpers shared
 * with the command class.
 */
package me.matthew.automessage;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    
    @Override
    public void onEnable(){
        new FileManager();
        this.getCommand("automessage").setExecutor(new AutoMessageCommand());
        
        // The "intervall" value is multiplied by 20 ticks per second, so 30 gives a 600-tick first
        // delay and repeat period.
        Bukkit.getServer().getScheduler().runTaskTimer(this,new Broadcaster(),
                FileManager.getConfiguration().getInt("intervall")*20L,
                FileManager.getConfiguration().getInt("intervall")*20L);
    }
    
    public static Main getInstance(){   
        return Main.getPlugin(Main.class);
    }
    /**
     * Converts '&' colour codes into Minecraft's colour codes, e.g. "&cHi" becomes red "Hi".
     */
    public static String translate(String string){   
        return ChatColor.translateAlternateColorCodes('&', string);
    }
}
