// Stand-in for Bukkit's PlayerItemConsumeEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public record PlayerItemConsumeEvent(Player getPlayer, ItemStack getItem) {
    /**
     * Always false; Bukkit allows cancelling.
     */
    public boolean isCancelled() { return false; }
}
