// Stand-in for the Bukkit API: colour codes.
package org.bukkit;

import java.util.regex.Pattern;

public class ChatColor {

    public static String translateAlternateColorCodes(char code, String text){
        // Keeps the code letter's case; Bukkit lowercases it, so '&A' gives a different result.
        return text.replaceAll(Pattern.quote(String.valueOf(code)) + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
    }
}
