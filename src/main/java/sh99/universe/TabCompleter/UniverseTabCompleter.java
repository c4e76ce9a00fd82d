/*
 * Suggests completions for the universe command: action names for the first argument, with add and
 * spawnpoint only for operators, and persisted world names for the second.
 */
package sh99.universe.TabCompleter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;

import sh99.universe.Storage.UniverseStorage;

public class UniverseTabCompleter implements TabCompleter {

    private UniverseStorage universeStorage;

    public UniverseTabCompleter(UniverseStorage universeStorage)
    {
        this.universeStorage = universeStorage;
    }

    public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args)
    {
        // Check if for players
        if (!(sender instanceof Player)) {
            // Returning null lets Bukkit fall back to its default completion for non-players.
            return null;
        }

        Player player = (Player) sender;
        List<String> actions = new ArrayList<String>();

        // Only insert action when empty or last element
        if (args.length <= 1) {
            actions.add("join");
            if (player.isOp()) {
                actions.add("add");
                actions.add("spawnpoint");
            }
            return actions;
        }

        // Only show worlds
        if (args.length <= 2) {
            try {
                actions.addAll(universeStorage.getPersistedWorlds());
            } catch (IOException | InvalidConfigurationException e) {
                // A storage error is printed and leaves the suggestion list empty.
                e.printStackTrace();
            }
        }

        return actions;
    }

}
