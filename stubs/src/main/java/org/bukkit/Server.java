// Stand-in for a Minecraft server: enables the plugin on the class path and runs it from a console.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Unlike Bukkit, where Server is an interface implemented by the server software, this stub is a
 * class. It loads only the plugin named in plugin.yml, keeps its commands and runs the scheduler
 * itself on each tick.
 */
public class Server {

    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final Map<String, Command> commands = new HashMap<>();
    private PluginDescriptionFile description;
    private JavaPlugin plugin;
    CommandSender console;

    public Server(){
        Bukkit.server = this;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.enable(System.out::println);
        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
        timer.scheduleAtFixedRate(server::tick, 50, 50, TimeUnit.MILLISECONDS);
        Scanner in = new Scanner(System.in);
        while(in.hasNextLine()){
            server.dispatch(server.console, in.nextLine());
        }
        timer.shutdown();
    }

    public synchronized void enable(CommandSender console) throws Exception {
        this.console = console;
        description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
        description.getCommands().forEach((name, map) -> commands.put(name, new Command((String) map.get("usage"))));
        plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public synchronized void dispatch(CommandSender sender, String line){
        String[] words = line.trim().split("\\s+");
        String label = words[0].replaceFirst("^/", "");
        Command command = commands.get(label.toLowerCase());
        if(command == null){
            sender.sendMessage("Unknown command.");
        }else{
            command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public synchronized void tick(){
        scheduler.tick();
    }

    public BukkitScheduler getScheduler(){
        return scheduler;
    }

    public Command getPluginCommand(String name){
        return commands.get(name);
    }

    public PluginDescriptionFile getDescription(){
        return description;
    }

    public JavaPlugin getPlugin(){
        return plugin;
    }
}
