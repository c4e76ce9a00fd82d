/*
 * Whenever a player changes world, this stops their flight and revokes permission to fly, so
 * flight allowed in one world does not carry over.
 */
package sh99.universe.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;

public class ResetPlayerListener implements Listener {

    @EventHandler(priority = EventPriority.NORMAL)
    public void onPlayerJoinWorld(PlayerChangedWorldEvent event)
    {
        event.getPlayer().setFlying(false);
        event.getPlayer().setAllowFlight(false);
    }

}
