// Stand-in for Bukkit's Location.
package org.bukkit;

public record Location(World getWorld, double x, double y, double z) {
    public int getBlockX() { return (int) Math.floor(x); }
    public int getBlockY() { return (int) Math.floor(y); }
    public int getBlockZ() { return (int) Math.floor(z); }

    /**
     * Prints block coordinates only, unlike Bukkit's world-and-coordinates form.
     */
    public String toString() { return getBlockX() + " " + getBlockY() + " " + getBlockZ(); }
}
