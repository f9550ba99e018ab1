// Bukkit stand-in; the event is its own block.
package org.bukkit.event.block;

import org.bukkit.Material;

public class BlockPlaceEvent {
    public Material type;
    public boolean cancelled;

    public BlockPlaceEvent getBlock() {
        return this;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setType(Material type) {
        this.type = type;
    }
}
