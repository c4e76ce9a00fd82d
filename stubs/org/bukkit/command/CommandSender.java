// Bukkit API stand-in: whoever types a command, reading answers as "[NAME] text".
package org.bukkit.command;

import java.io.PrintStream;

public class CommandSender {

    private String      name;
    private PrintStream out;

    public CommandSender(String name, PrintStream out)
    {
        this.name   = name;
        this.out    = out;
    }

    public void sendMessage(String message)
    {
        this.out.println("[" + this.name + "] " + message);
    }

}
