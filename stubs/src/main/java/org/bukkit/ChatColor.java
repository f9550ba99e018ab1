// Stand-in.
package org.bukkit;

public final class ChatColor {
    /**
     * Plain strings here, unlike Bukkit's ChatColor enum constants.
     */
    public static final String GREEN = "\u00a7a", RED = "\u00a7c";
}
