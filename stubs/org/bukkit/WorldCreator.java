// Bukkit API stand-in: names the world to create and its environment.
package org.bukkit;

public class WorldCreator {

    String              name;
    World.Environment   environment = World.Environment.NORMAL;

    public WorldCreator(String name)
    {
        this.name = name;
    }

    public WorldCreator environment(World.Environment environment)
    {
        this.environment = environment;
        return this;
    }

}
