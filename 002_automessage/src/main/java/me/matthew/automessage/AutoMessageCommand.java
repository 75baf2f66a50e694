/*
 * Handles the automessage command. A single "reload" argument calls FileManager.saveFile and
 * confirms it; any other word, or any other argument count, prints the plugin's name, version and
 * an author line. Players need the automessage.command.reload permission to reload, while other
 * senders such as the console skip that check and otherwise get the same replies.
 */
package me.matthew.automessage;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AutoMessageCommand implements CommandExecutor{

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player){
            Player player = (Player)sender;
            if(args.length == 1){
                if(args[0].equalsIgnoreCase("reload")){
                    // A denied player gets the red message, and returning false also makes Bukkit
                    // print the command's usage text.
                    if(!player.hasPermission("automessage.command.reload")){
                        player.sendMessage(Main.translate("&cYou don't have permission!"));
                        return false;
                    }
                    FileManager.saveFile();
                    player.sendMessage(Main.translate("&eAutoMessage plugin has been reloaded!"));
                }else{
                    // The name and version come from the plugin description; "&a" makes each green
                    // and "&r" resets the colour of the text between them.
                    player.sendMessage(Main.translate("&a" + Main.getInstance().getDescription().getName() + " &rversion &a" + Main.getInstance().getDescription().getVersion()));
                    player.sendMessage(Main.translate("Author: &aJ&ao&ar&ad&aa&an"));
                }
            }else{
                // Reached with zero arguments or with two or more, e.g. "/automessage a b".
                player.sendMessage(Main.translate("&a" + Main.getInstance().getDescription().getName() + " &rversion &a" + Main.getInstance().getDescription().getVersion()));
                player.sendMessage(Main.translate("Author: &aJ&ao&ar&ad&aa&an"));
            }
        }else{
            // Non-player senders take the same branches as players, but with no permission check
            // before FileManager.saveFile.
            if(args.length == 1){
                if(args[0].equalsIgnoreCase("reload")){
                    FileManager.saveFile();
                    sender.sendMessage(Main.translate("&eAutoMessage plugin has been reloaded!"));
                }else{
                    sender.sendMessage(Main.translate("&a" + Main.getInstance().getDescription().getName() + " &rversion &a" + Main.getInstance().getDescription().getVersion()));
                    sender.sendMessage(Main.translate("Author: &aJ&ao&ar&ad&aa&an"));
                }
            }else{
                sender.sendMessage(Main.translate("&a" + Main.getInstance().getDescription().getName() + " &rversion &a" + Main.getInstance().getDescription().getVersion()));
                sender.sendMessage(Main.translate("Author: &aJ&ao&ar&ad&aa&an"));
            }
        }
        // Every path except the denied player reload returns true, so Bukkit shows no usage text.
        return true;
    }
    
}
