// Bukkit API stand-in: a command from plugin.yml, with its executor and completer.
package org.bukkit.command;

import java.util.List;

public class Command {

    private String          usage;
    private CommandExecutor executor;
    private TabCompleter    tabCompleter;

    public Command(String usage)
    {
        this.usage = usage;
    }

    // As on a real server, only the aliases in plugin.yml count
    public void setAliases(List<String> aliases)
    {
    }

    public void setExecutor(CommandExecutor executor)
    {
        this.executor = executor;
    }

    public void setTabCompleter(TabCompleter tabCompleter)
    {
        this.tabCompleter = tabCompleter;
    }

    public void execute(CommandSender sender, String label, String[] args)
    {
        // Without an executor, or when it answers false, the sender gets the usage
        if (null == this.executor || !this.executor.onCommand(sender, this, label, args)) {
            sender.sendMessage(this.usage.replace("<command>", label));
        }
    }

    public List<String> tabComplete(CommandSender sender, String label, String[] args)
    {
        return null == this.tabCompleter ? null : this.tabCompleter.onTabComplete(sender, this, label, args);
    }

}
