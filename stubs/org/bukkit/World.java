// Bukkit API stand-in: a loaded world, spawning at a fixed point.
package org.bukkit;

public class World {

    private String      name;
    private Location    spawnLocation;
    private boolean     autoSave;
    private boolean     pvp;
    private Difficulty  difficulty;

    public World(String name)
    {
        this.name           = name;
        this.spawnLocation  = new Location(this, 0, 64, 0);
    }

    public String getName()
    {
        return this.name;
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
