/*
 * Drives the plug-in end to end on the imitated server: each test starts it on a temporary folder,
 * types console lines and checks the printed answers, the worlds the server holds and the YAML
 * list the plug-in keeps. start builds a fresh server whose output goes into one shared buffer.
 * type empties that buffer before each batch, so a result holds only that batch's answers. storage
 * gives the file the plug-in persists to, so a test can read it or corrupt it.
 */
package sh99.universe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Difficulty;
import org.bukkit.Server;
import org.bukkit.World;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {

    /**
     * Begins with a space because CommandSender writes "[NAME] " before each message, so "[alex]"
     * + USAGE is the whole line a sender gets when the command answers with its usage.
     */
    private static final String USAGE = " /universe add NAME | join NAME | spawnpoint\n";

    @TempDir
    Path folder;

    private ByteArrayOutputStream   output = new ByteArrayOutputStream();
    private Server                  server;

    private void start() throws Exception
    {
        // Calling start again builds a second server on the same folder, which is how a test
        // checks what a restart reads back from disk.
        this.server = new Server(this.folder.toFile(), new PrintStream(this.output, true, StandardCharsets.UTF_8));
        this.server.enable();
    }

    // Gives what the lines printed
    private String type(String... lines)
    {
        // Resetting first keeps earlier output, such as the broadcast printed during start, out of
        // the result.
        this.output.reset();
        for (String line : lines) {
            this.server.type(line);
        }
        return this.output.toString(StandardCharsets.UTF_8);
    }

    private Path storage() throws Exception
    {
        // Only the folders are created, not the file, so a test can write it before start or read
        // what the plug-in stored.
        return Files.createDirectories(this.folder.resolve("plugins/Universe/persist")).resolve("universe.yml");
    }

    private boolean isHard(String name)
    {
        // getWorld gives null for a name the server never created, so this throws there instead of
        // returning false.
        World world = this.server.getWorld(name);
        return world.isAutoSave() && world.getPVP() && Difficulty.HARD == world.getDifficulty();
    }

    @Test
    void startLoadsBaseWorldsAndStoresMainWorldOnce() throws Exception
    {
        start();
        // The second start on the same folder must find the stored list and not append world to it
        // again.
        start();
        for (String name : new String[] {"world", "farm", "farm2", "freebuild", "nether"}) {
            assertTrue(isHard(name), name);
        }
        assertEquals(World.Environment.NETHER, this.server.getWorld("nether").getEnvironment());
        assertEquals("worlds: [world]\n", Files.readString(storage()));
    }

    @Test
    void startWithoutMainWorldOrStorageRegistersNoCommand() throws Exception
    {
        // A plain file named world makes createWorld fail for the main world, since only a folder
        // can become a world.
        Files.writeString(this.folder.resolve("world"), "");
        start();
        assertTrue(this.output.toString(StandardCharsets.UTF_8).contains("[broadcast] §cCan not load Universe"));
        assertEquals("[alex]" + USAGE, type("alex /universe join farm"));

        Files.delete(this.folder.resolve("world"));
        // An unclosed flow sequence is invalid YAML, so loading the store fails; the usage answer
        // then shows no executor handled join.
        Files.writeString(storage(), "worlds: [");
        start();
        assertEquals("[alex]" + USAGE, type("alex /universe join farm"));
    }

    @Test
    void addCreatesAndStoresWorldsForOperators() throws Exception
    {
        start();
        // rock exists as a plain file, so adding a world of that name fails further down.
        Files.writeString(this.folder.resolve("rock"), "");
        assertEquals("", type("alex /universe add mars"));
        assertTrue(type("op alex", "alex /universe add mars").contains("§aWorld has been created."));
        assertTrue(isHard("mars"));
        assertEquals("worlds: [world, mars]\n", Files.readString(storage()));

        assertTrue(type("alex /universe add").contains("specify a world name"));
        assertTrue(type("alex /universe add farm").contains("does already exist"));
        assertTrue(type("alex /universe add rock").contains("can not be created"));
        // Corrupting the store after start makes the next add report that it cannot persist.
        Files.writeString(storage(), "worlds: [");
        assertTrue(type("alex /universe add moon").contains("Can not persist"));
    }

    @Test
    void joinMovesPlayersToSpawnOfLoadedWorld() throws Exception
    {
        start();
        assertEquals("[alex] §eYou have entered the world §7farm§e.\n", type("alex /universe join farm"));
        // Every world here spawns at 0, 64, 0, so these coordinates show the join used the spawn
        // of farm.
        assertTrue(type("info alex").contains("in farm at 0.0 64.0 0.0"));
        assertTrue(type("alex /universe join").contains("specify a world name"));
        assertTrue(type("alex /universe join mars").contains("does not exist"));
    }

    @Test
    void spawnpointMovesLaterJoinsForOperators() throws Exception
    {
        start();
        // tp moves alex to 5 70 5 in the main world; without op the spawnpoint action prints
        // nothing and leaves the spawn as it was, as bob's next join shows.
        assertEquals("", type("tp alex 5 70 5", "alex /universe spawnpoint"));
        assertTrue(type("bob /universe join world", "info bob").contains("at 0.0 64.0 0.0"));
        assertTrue(type("op alex", "alex /universe spawnpoint").contains("spawnpoint of the world §7world"));
        assertTrue(type("bob /universe join world", "info bob").contains("at 5.0 70.0 5.0"));
    }

    @Test
    void otherInputsAndAliases() throws Exception
    {
        start();
        assertEquals("", type("alex /universe"));
        // Actions are matched case-sensitively, so Join is not found.
        assertEquals("[alex] §cNo action was found.\n", type("alex /universe Join farm"));
        // A line that starts with / comes from the console, which gets only the usage.
        assertEquals("[console]" + USAGE, type("/universe join farm"));
        // warp reaches the same command only if plugin.yml lists it as an alias, since the server
        // maps just those names.
        assertTrue(type("alex /warp join farm").contains("entered the world"));
    }

    @Test
    void tabCompletesActionsThenStoredWorlds() throws Exception
    {
        start();
        // The trailing space leaves an empty last argument, because split with limit -1 keeps it;
        // a non-operator is offered only join.
        assertEquals("[alex] [join]\n", type("alex tab universe "));
        // For an operator all three actions come back, even though only join starts with j.
        assertEquals("[alex] [join, add, spawnpoint]\n", type("op alex", "alex tab universe j"));
        // After join the stored world names are offered, and after start the store holds only
        // world.
        assertEquals("[alex] [world]\n", type("alex tab universe join "));
        assertEquals("[alex] []\n", type("alex tab universe join w x"));
    }

    @Test
    void enteringAnotherWorldResetsFlight() throws Exception
    {
        start();
        // fly sets both flags; joining farm changes world, which fires PlayerChangedWorldEvent to
        // the plug-in's listeners.
        assertTrue(type("fly alex", "info alex").contains("flying true, may fly true"));
        assertTrue(type("alex /universe join farm", "info alex").contains("flying false, may fly false"));
    }

}
