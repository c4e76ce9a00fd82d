// Bukkit API stand-in: the colour codes of chat messages.
package org.bukkit;

public enum ChatColor {

    RED("§c"), GREEN("§a"), YELLOW("§e"), GRAY("§7");

    private String code;

    ChatColor(String code)
    {
        this.code = code;
    }

    @Override
    public String toString()
    {
        return this.code;
    }

}
