// Stand-in for Bukkit's Player: the permissions given to it and an op flag.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {
    private final Set<String> permissions = new HashSet<>();
    private boolean op;

    public Player(Location location) { super(EntityType.PLAYER, location); }

    public boolean hasPermission(String node) { return permissions.contains(node); }
    public void addPermission(String node) { permissions.add(node); }
    public boolean isOp() { return op; }
    public void setOp(boolean op) { this.op = op; }
}
