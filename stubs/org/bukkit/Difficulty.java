// Bukkit API stand-in: a world's difficulty.
package org.bukkit;

public enum Difficulty {
    HARD
}
