// Stand-in for Bukkit's EntityType: the player and a few mobs.
package org.bukkit.entity;

public enum EntityType { PLAYER, ZOMBIE, CREEPER }
