// Stand-in.
package org.bukkit;

/**
 * Only six constants here, unlike Bukkit's full Material enum.
 */
public enum Material {
    AIR, STONE, DIRT, GLASS, STICK, LEGACY_STONE;

    public boolean isBlock() {
        return this != STICK;
    }

    public boolean isAir() {
        return name().endsWith("AIR");
    }

    public boolean isLegacy() {
        return name().startsWith("LEGACY_");
    }
}
