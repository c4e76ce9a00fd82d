// Bukkit API stand-in: names the world to create.
package org.bukkit;

public record WorldCreator(String name) {
}
