// Bukkit API stand-in: the base of a plug-in, set up by the server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {

    private Server  server;
    private File    dataFolder;

    // Called by the server before onEnable
    public final void init(Server server, File dataFolder)
    {
        this.server     = server;
        this.dataFolder = dataFolder;
    }

    public abstract void onEnable();

    public void saveConfig()
    {
        try {
            // This always writes an empty configuration, whereas Bukkit's saveConfig writes what
            // getConfig holds.
            new YamlConfiguration().save(new File(this.dataFolder, "config.yml"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public File getDataFolder()
    {
        return this.dataFolder;
    }

    public Server getServer()
    {
        return this.server;
    }

    public Command getCommand(String name)
    {
        return this.server.getPluginCommand(name);
    }

}
