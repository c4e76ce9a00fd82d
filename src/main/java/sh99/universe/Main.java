/*
 * Plugin entry point that, on enable, ensures five base worlds are loaded, records the main world
 * in the YAML-backed world list, then wires the universe command and its tab completer to one
 * shared UniverseStorage and registers the flight-reset listener. The order matters: the command
 * and listener are set up only after the main world is loaded and persisted, so an early return on
 * either failure leaves both unregistered.
 */
package sh99.universe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Difficulty;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.plugin.java.JavaPlugin;

import sh99.universe.Command.UniverseCommand;
import sh99.universe.Listener.ResetPlayerListener;
import sh99.universe.Resource.UniverseResource;
import sh99.universe.Storage.UniverseStorage;
import sh99.universe.TabCompleter.UniverseTabCompleter;

public class Main extends JavaPlugin {

    public static final String UNIVERSE_MAIN_WORLD_NAME         = "world";
    public static final String UNIVERSE_FARM_WORLD_NAME         = "farm";
    public static final String UNIVERSE_FARM2_WORLD_NAME        = "farm2";
    public static final String UNIVERSE_FREEBUILD_WORLD_NAME    = "freebuild";
    public static final String UNIVERSE_NETHER_WORLD_NAME       = "nether";

    public void onEnable()
    {
        // Create default config
        saveConfig();

        UniverseResource resource   = new UniverseResource(this.getDataFolder().getPath());
        UniverseStorage universeStorage = new UniverseStorage(resource);

        // Create base Worlds on startup
        this.createWorld(UNIVERSE_MAIN_WORLD_NAME);
        // Worlds the server has already loaded, such as its default world, are skipped inside
        // createWorld.
        this.createWorld(UNIVERSE_FARM_WORLD_NAME);
        this.createWorld(UNIVERSE_FARM2_WORLD_NAME);
        this.createWorld(UNIVERSE_FREEBUILD_WORLD_NAME);
        this.createWorld(UNIVERSE_NETHER_WORLD_NAME);

        World mainWorld = this.getServer().getWorld(UNIVERSE_MAIN_WORLD_NAME);

        // If the main world is missing, the plugin stays enabled but registers no command
        // executor, completer or listener.
        if (null == mainWorld) {
            getServer().broadcastMessage(ChatColor.RED + "Can not load Universe plugin because main world couldnt be loaded.");
            return;
        }

        try {

            // The add method skips a name already in the list, so repeated restarts do not
            // duplicate the main world.
            universeStorage.add(mainWorld);

        } catch (IOException | InvalidConfigurationException e) {
            e.printStackTrace(); return;
        }

        this.getCommand("universe").setExecutor(new UniverseCommand(universeStorage));
        this.getCommand("universe").setTabCompleter(new UniverseTabCompleter(universeStorage));

        List<String> universeAliases = new ArrayList<String>();
        universeAliases.add("warp");
        universeAliases.add("world");
        universeAliases.add("verse");
        this.getCommand("universe").setAliases(universeAliases);

        this.getServer().getPluginManager().registerEvents(new ResetPlayerListener(), this);
    }

    public void onDisable()
    {

    }

    private void createWorld(String name)
    {
        World world = Bukkit.getWorld(name);

        // Skip worlds that are already loaded
        if (null != world) {
            return;
        }

        WorldCreator worldCreator = new WorldCreator(name);
        // Only the world named nether gets the nether environment; the others use WorldCreator's
        // default.
        if (UNIVERSE_NETHER_WORLD_NAME.equals(name)) {
            worldCreator.environment(World.Environment.NETHER);
        }
        world = Bukkit.createWorld(worldCreator);

        // A failed creation is ignored here; onEnable checks only the main world afterwards.
        if (null == world) {
            return;
        }

        world.setAutoSave(true);
        world.setPVP(true);
        world.setDifficulty(Difficulty.HARD);
    }

}
