// Bukkit API stand-in: a player, who joins when a console line names it.
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.plugin.PluginManager;

public class Player extends CommandSender {

    private PluginManager   pluginManager;
    private Location        location;
    private boolean         op;
    private boolean         flying;
    private boolean         allowFlight;

    public Player(String name, PrintStream out, PluginManager pluginManager, Location location)
    {
        super(name, out);
        this.pluginManager  = pluginManager;
        this.location       = location;
    }

    public boolean isOp()
    {
        return this.op;
    }

    public void setOp(boolean op)
    {
        this.op = op;
    }

    public World getWorld()
    {
        return this.location.world();
    }

    public Location getLocation()
    {
        return this.location;
    }

    /**
     * Teleporting fires no PlayerTeleportEvent and returns nothing here, whereas Bukkit's teleport
     * fires that event first and returns whether it succeeded.
     */
    public void teleport(Location location)
    {
        World from      = this.getWorld();
        this.location   = location;

        // Another world calls the listeners
        if (from != location.world()) {
            this.pluginManager.callEvent(new PlayerChangedWorldEvent(this));
        }
    }

    public boolean isFlying()
    {
        return this.flying;
    }

    public void setFlying(boolean flying)
    {
        this.flying = flying;
    }

    public boolean getAllowFlight()
    {
        return this.allowFlight;
    }

    public void setAllowFlight(boolean allowFlight)
    {
        this.allowFlight = allowFlight;
    }

}
