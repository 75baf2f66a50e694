/*
 * Checks that the reload subcommand is refused for a player without the reload permission and
 * carried out once the player holds it. The anonymous Player records every message it is sent in a
 * list, and the test compares that list with the replies in order.
 */
package me.matthew.automessage;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

public class PermissionTest {

    private final List<String> messages = new ArrayList<>();
    /**
     * The one permission name the player holds; the test changes it between the two dispatches.
     */
    private String permission = "";
    private final Player player = new Player(){
        public void sendMessage(String message){
            messages.add(message);
        }

        public boolean hasPermission(String name){
            return name.equals(permission);
        }
    };

    @Test
    public void reloadNeedsPermission() throws Exception {
        Server server = new Server();
        server.enable(message -> {});
        server.dispatch(player, "automessage reload");
        permission = "automessage.command.reload";
        server.dispatch(player, "automessage reload");
        // The usage line comes from Command.execute, which sends it whenever the executor returns
        // false, so the refused call adds two messages before the reload reply.
        assertEquals(Arrays.asList("\u00a7cYou don't have permission!", "/automessage [reload]", "\u00a7eAutoMessage plugin has been reloaded!"), messages);
    }
}
