// Stand-in for a Minecraft world: it prints each bolt and spawn.
package org.bukkit;

import org.bukkit.entity.*;

public class World {
    public void strikeLightning(Location location) { System.out.println("Lightning strikes at " + location); }
    public void strikeLightningEffect(Location location) { System.out.println("Lightning effect at " + location); }

    public Entity spawnEntity(Location location, EntityType type) {
        System.out.println(type + " spawns at " + location);
        return new Entity(type, location);
    }
}
