// Stand-in for Bukkit's CreatureSpawnEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public record CreatureSpawnEvent(Entity getEntity, CreatureSpawnEvent.SpawnReason getSpawnReason) {
    public enum SpawnReason { NATURAL, SPAWNER_EGG, SPAWNER }

    /**
     * Always false here; Bukkit lets listeners cancel it.
     */
    public boolean isCancelled() { return false; }
}
