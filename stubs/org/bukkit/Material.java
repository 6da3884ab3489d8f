// Stand-in for Bukkit's Material: a few foods.
package org.bukkit;

public enum Material { APPLE, BREAD, ROTTEN_FLESH }
