// Stand-in for the Bukkit API: a YAML file, read with SnakeYAML and looked up by dotted paths.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

    private final Map<String, Object> values = new HashMap<>();

    public static YamlConfiguration loadConfiguration(File file){
        YamlConfiguration config = new YamlConfiguration();
        try(InputStream in = new FileInputStream(file)){
            Object root = new Yaml().load(in);
            if(root instanceof Map){
                config.put("", (Map<?, ?>) root);
            }
        }catch(IOException e){
            System.err.println("Cannot load " + file + ": " + e);
        }
        return config;
    }

    private void put(String prefix, Map<?, ?> map){
        map.forEach((key, value) -> {
            // Only plain values are stored under dotted keys, so getString on a section path gives
            // null here, where Bukkit gives the section.
            if(value instanceof Map){
                put(prefix + key + ".", (Map<?, ?>) value);
            }else{
                values.put(prefix + key, value);
            }
        });
    }

    public String getString(String path){
        Object value = values.get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path){
        Object value = values.get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}
