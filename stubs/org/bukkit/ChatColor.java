// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
    /**
     * Only six of Bukkit's colours.
     */
    AQUA('b'), YELLOW('e'), GREEN('a'), RED('c'), GRAY('7'), DARK_GRAY('8');

    private final char code;

    ChatColor(char code) { this.code = code; }

    public String toString() { return "\u00a7" + code; }
}
