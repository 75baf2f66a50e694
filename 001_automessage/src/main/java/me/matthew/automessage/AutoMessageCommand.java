/*
 * Handles the automessage command identically for players and for other senders such as the
 * console. Exactly one argument equal to "reload", in any letter case, calls
 * FileManager.saveFile() and sends a yellow confirmation. Any other input, including no arguments
 * or two or more, gets the plugin name and version from the plugin description plus an author
 * line, colour-coded through Main.translate.
 */
package me.matthew.automessage;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AutoMessageCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The player branch only casts the sender, so a change to either branch must be copied
        // into the other to keep them matching.
        if (sender instanceof Player) {
            Player player = (Player) sender;
            // Both "/automessage" and "/automessage reload now" land here, because only a count of
            // exactly one is checked.
            if (args.length != 1) {
                player.sendMessage(Main.translate("&a" + Main.getInstance().getDescription().getName() + " &rversion " +"&a"+ Main.getInstance().getDescription().getVersion()));
                player.sendMessage(Main.translate("Author: &aR&ai&av&ae&ar"));
            } else {
                // The match ignores case, so "Reload" and "RELOAD" both trigger it.
                if (args[0].equalsIgnoreCase("reload")) {
                    FileManager.saveFile();
                    player.sendMessage(Main.translate("&eAutoMessage plugin has been reloaded!"));
                } else {
            player.sendMessage(Main.translate("&a" + Main.getInstance().getDescription().getName() + " &rversion " +"&a"+ Main.getInstance().getDescription().getVersion()));
            player.sendMessage(Main.translate("Author: &aR&ai&av&ae&ar"));
                }
            }
        }else {
            if (args.length != 1) {
                sender.sendMessage(Main.translate("&a" + Main.getInstance().getDescription().getName() + " &rversion " +"&a"+ Main.getInstance().getDescription().getVersion()));
                sender.sendMessage(Main.translate("Author: &aR&ai&av&ae&ar"));
            } else {
                if (args[0].equalsIgnoreCase("reload")) {
                    FileManager.saveFile();
                    sender.sendMessage(Main.translate("&eAutoMessage plugin has been reloaded!"));
                } else {
                    sender.sendMessage(Main.translate("&a" + Main.getInstance().getDescription().getName() + " &rversion " +"&a"+ Main.getInstance().getDescription().getVersion()));
                    sender.sendMessage(Main.translate("Author: &aR&ai&av&ae&ar"));
                }
            }
        }
        // Returning true in every path stops Bukkit from echoing the usage text from the plugin
        // description.
        return true;
    }
}
