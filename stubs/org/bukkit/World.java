// Bukkit API stand-in: a loaded world, spawning at a fixed point.
package org.bukkit;

public class World {

    public enum Environment { NORMAL, NETHER }

    private String      name;
    private Environment environment;
    private Location    spawnLocation;
    private boolean     autoSave;
    private boolean     pvp;
    private Difficulty  difficulty;

    public World(String name, Environment environment)
    {
        this.name           = name;
        this.environment    = environment;
        // Every world spawns at 0, 64, 0 here, while a real server places the spawn when it
        // generates the world.
        this.spawnLocation  = new Location(this, 0, 64, 0);
    }

    public String getName()
    {
        return this.name;
    }

    public Environment getEnvironment()
    {
        return this.environment;
    }

    public Location getSpawnLocation()
    {
        return this.spawnLocation;
    }

    public void setSpawnLocation(Location location)
    {
        this.spawnLocation = location;
    }

    public boolean isAutoSave()
    {
        return this.autoSave;
    }

    public void setAutoSave(boolean autoSave)
    {
        this.autoSave = autoSave;
    }

    public boolean getPVP()
    {
        return this.pvp;
    }

    public void setPVP(boolean pvp)
    {
        this.pvp = pvp;
    }

    public Difficulty getDifficulty()
    {
        return this.difficulty;
    }

    public void setDifficulty(Difficulty difficulty)
    {
        this.difficulty = difficulty;
    }

}
