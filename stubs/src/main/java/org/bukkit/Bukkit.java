// Stand-in for the Bukkit API: the static way to the one running Server.
package org.bukkit;

public class Bukkit {

    static Server server;

    public static Server getServer(){
        return server;
    }

    public static void broadcastMessage(String message){
        // Reaches only the console sender; Bukkit also sends to every online player.
        server.console.sendMessage(message);
    }
}
