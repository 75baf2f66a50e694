package me.matthew.automessage;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {

    /**
     * Null until saveFile first runs, so getConfiguration before then gives null.
     */
    private static YamlConfiguration configuration;

    public FileManager(){
        saveFile();
    }

    public static YamlConfiguration getConfiguration(){
        return configuration;
    }

    // Writes the default config.yml back if it has gone, then reads the file again
    public static void saveFile(){
        Main.getInstance().saveDefaultConfig();
        configuration = YamlConfiguration.loadConfiguration(new File(Main.getInstance().getDataFolder(), "config.yml"));
    }
}
