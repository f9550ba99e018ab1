// Stand-in.
package org.bukkit;

public final class Bukkit {
    public static Server server;

    /**
     * Returns the Server itself, unlike Bukkit, which returns a separate BukkitScheduler.
     */
    public static Server getScheduler() {
        return server;
    }
}
