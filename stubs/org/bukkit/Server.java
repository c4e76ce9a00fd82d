// Bukkit server stand-in: loads the plug-in from plugin.yml and runs typed console lines.
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private File                    folder;
    private PrintStream             out;
    private CommandSender           console;
    private PluginManager           pluginManager   = new PluginManager();
    private Map<String, Command>    commands        = new HashMap<String, Command>();
    private Map<String, World>      worlds          = new HashMap<String, World>();
    private Map<String, Player>     players         = new HashMap<String, Player>();

    public Server(File folder, PrintStream out)
    {
        this.folder     = folder;
        this.out        = out;
        this.console    = new CommandSender("console", out);
        Bukkit.server   = this;
    }

    // The console: its argument is the server folder
    public static void main(String[] args) throws Exception
    {
        Server server   = new Server(new File(args[0]), System.out);
        Scanner input   = new Scanner(System.in);
        server.enable();

        String line;
        while (input.hasNextLine() && !"stop".equals(line = input.nextLine())) {
            server.type(line);
        }
    }

    // Loads the plug-in that plugin.yml on the classpath describes
    public void enable() throws ReflectiveOperationException
    {
        Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
        Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
        for (String name : commands.keySet()) {
            Command command = new Command((String) commands.get(name).get("usage"));
            this.commands.put(name, command);
            for (String alias : (List<String>) commands.get(name).getOrDefault("aliases", List.of())) {
                this.commands.put(alias, command);
            }
        }

        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(this.folder, "plugins/" + description.get("name")));
        plugin.onEnable();
    }

    public void type(String line)
    {
        String[] words = line.split(" ", -1);
        Player player;
        switch (words[0]) {
            case "op":
                this.getPlayer(words[1]).setOp(true);
                return;
            case "fly":
                this.getPlayer(words[1]).setAllowFlight(true);
                this.getPlayer(words[1]).setFlying(true);
                return;
            case "tp":
                player = this.getPlayer(words[1]);
                player.teleport(new Location(player.getWorld(), Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
                return;
            case "info":
                player = this.getPlayer(words[1]);
                Location at = player.getLocation();
                this.console.sendMessage(words[1] + " in " + at.world().getName() + " at " + at.x() + " " + at.y() + " " + at.z() + ", flying " + player.isFlying() + ", may fly " + player.getAllowFlight());
                return;
            default:
                boolean console = words[0].startsWith("/");
                this.run(console ? this.console : this.getPlayer(words[0]), Arrays.copyOfRange(words, console ? 0 : 1, words.length));
        }
    }

    // Runs or completes a command for the sender
    private void run(CommandSender sender, String[] words)
    {
        boolean complete    = "tab".equals(words[0]);
        String label        = complete ? words[1] : words[0].substring(1);
        String[] args       = Arrays.copyOfRange(words, complete ? 2 : 1, words.length);
        Command command     = this.getPluginCommand(label);

        if (null == command) {
            sender.sendMessage("Unknown command.");
        } else if (complete) {
            sender.sendMessage(String.valueOf(command.tabComplete(sender, label, args)));
        } else {
            command.execute(sender, label, args);
        }
    }

    // A player joins at the spawn of the main world the first time a line names it
    private Player getPlayer(String name)
    {
        World world = this.worlds.get("world");
        return this.players.computeIfAbsent(name, key -> new Player(key, this.out, this.pluginManager, null == world ? null : world.getSpawnLocation()));
    }

    public Command getPluginCommand(String label)
    {
        return this.commands.get(label);
    }

    public World getWorld(String name)
    {
        return this.worlds.get(name);
    }

    // A world is a folder; a plain file of its name can't become one
    public World createWorld(WorldCreator creator)
    {
        File directory = new File(this.folder, creator.name);
        return this.worlds.computeIfAbsent(creator.name, name -> directory.isDirectory() || directory.mkdirs() ? new World(name, creator.environment) : null);
    }

    public void broadcastMessage(String message)
    {
        // The message is only printed once with a tag here, while Bukkit sends it to every online
        // player too and returns how many received it.
        this.out.println("[broadcast] " + message);
    }

    public PluginManager getPluginManager()
    {
        return this.pluginManager;
    }

}
