// Stand-in for the Bukkit API: the base of a plugin's main class, served by the running Server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

    public abstract void onEnable();

    public static <T extends JavaPlugin> T getPlugin(Class<T> type){
        return type.cast(Bukkit.getServer().getPlugin());
    }

    public Command getCommand(String name){
        return Bukkit.getServer().getPluginCommand(name);
    }

    public PluginDescriptionFile getDescription(){
        return Bukkit.getServer().getDescription();
    }

    public File getDataFolder(){
        return new File("plugins", getDescription().getName());
    }

    public YamlConfiguration getConfig(){
        // Reads the file on every call; Bukkit caches it until reloadConfig.
        return YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
    }

    // Copies the jar's config.yml into the data folder when none is there
    public void saveDefaultConfig(){
        File file = new File(getDataFolder(), "config.yml");
        if(!file.exists()){
            getDataFolder().mkdirs();
            try{
                Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
            }catch(IOException e){
                throw new UncheckedIOException(e);
            }
        }
    }
}
