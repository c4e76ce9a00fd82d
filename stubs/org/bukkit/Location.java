// Bukkit API stand-in: a point in a world.
package org.bukkit;

public record Location(World world, double x, double y, double z) {

    public Location clone()
    {
        return new Location(this.world, this.x, this.y, this.z);
    }

}
