// Bukkit API stand-in: the colour codes of chat messages.
package org.bukkit;

public final class ChatColor {

    public static final String RED      = "§c";
    public static final String GREEN    = "§a";
    public static final String YELLOW   = "§e";
    public static final String GRAY     = "§7";

}
