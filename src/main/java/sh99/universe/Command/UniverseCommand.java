/*
 * Handles the universe command for players: the first argument picks an action and the second
 * names a world where one is needed. The add action creates and configures a world through Bukkit,
 * then records its name in the shared UniverseStorage so the tab completer can offer it. The join
 * action teleports the sender to a loaded world's spawn, and spawnpoint moves the current world's
 * spawn to the sender's position. The add and spawnpoint actions silently do nothing for
 * non-operators.
 */
package sh99.universe.Command;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Difficulty;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;

import sh99.universe.Storage.UniverseStorage;

public class UniverseCommand implements CommandExecutor {

    /**
     * Action keywords matched against the first argument; the tab completer offers the same
     * strings as literals, so renaming one means changing both places.
     */
    public static final String ADD_WORLD        = "add";
    public static final String JOIN_WORLD       = "join";
    public static final String SPAWN_WORLD      = "spawnpoint";

    private UniverseStorage universeStorage;

    public UniverseCommand(UniverseStorage universeStorage)
    {
        this.universeStorage = universeStorage;
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
        // Check if for players
        if (!(sender instanceof Player)) {
            // Returning false makes Bukkit show the command's usage text, so a console sender gets
            // usage instead of an action.
            return false;
        }

        Player player = (Player) sender;
        if (args.length <= 0) {
            // A bare command with no arguments is accepted without any message.
            return true;
        }

        World world;
        WorldCreator worldCreator;
        String action = args[0];
        switch(action) {

            // Handle Create new world
            case ADD_WORLD:

                if (!player.isOp()) {
                    return true;
                }

                if (args.length < 2) {
                    player.sendMessage(ChatColor.RED + "You need to specify a world name as second paramter.");
                    return true;
                }

                // This only refuses a name that is already loaded; a world that exists on disk but
                // is not loaded passes and is then loaded by createWorld.
                world = Bukkit.getWorld(args[1]);
                if (null != world) {
                    player.sendMessage(ChatColor.RED + "This world does already exist.");
                    return true;
                }

                worldCreator = new WorldCreator(args[1]);
                world = Bukkit.createWorld(worldCreator);

                if (null == world) {
                    player.sendMessage(ChatColor.RED + "World can not be created.");
                    return true;
                }

                // These are the same settings Main applies to its base worlds.
                world.setAutoSave(true);
                world.setPVP(true);
                world.setDifficulty(Difficulty.HARD);

                try {

                    // The world is already loaded here, so a storage failure leaves it running but
                    // unrecorded, and it will not appear in tab completion.
                    this.universeStorage.add(world);
                    player.sendMessage(ChatColor.GREEN + "World has been created.");
                    return true;

                } catch (IOException | InvalidConfigurationException e) {

                    e.printStackTrace();
                    player.sendMessage(ChatColor.RED + "Can not persist world.");
                    // Both paths of the try return, so this case never falls through into join.
                    return true;

                }

            // Handle Join world
            case JOIN_WORLD:

                if (args.length < 2) {
                    player.sendMessage(ChatColor.RED + "You need to specify a world name as second paramter.");
                    return true;
                }

                // Only loaded worlds can be joined; the persisted list is not consulted.
                world = Bukkit.getWorld(args[1]);
                if (null == world) {
                    player.sendMessage(ChatColor.RED + "This world does not exist.");
                    return true;
                }

                player.teleport(world.getSpawnLocation());
                player.sendMessage(ChatColor.YELLOW + "You have entered the world " + ChatColor.GRAY + world.getName() + ChatColor.YELLOW + ".");

                return true;

            // Handle Set spawnpoint in world
            case SPAWN_WORLD:

                if (!player.isOp()) {
                    return true;
                }

                // No name argument is read: the spawn changes in whichever world the operator is
                // standing in.
                world = player.getWorld();
                world.setSpawnLocation(player.getLocation().clone());
                player.sendMessage(ChatColor.GREEN + "You have changed the spawnpoint of the world " + ChatColor.GRAY + world.getName() + ChatColor.GREEN + ".");

                return true;

            // Handle Default Action not found
            default:

                player.sendMessage(ChatColor.RED + "No action was found.");
                return true;
        }
    }

}
