// Bukkit stand-in.
package org.bukkit;

public enum Material {
    AIR, STONE, DIRT, GLASS, STICK, LEGACY_STONE;

    public boolean isBlock() {
        return this != STICK;
    }

    public boolean isLegacy() {
        return name().startsWith("LEGACY_");
    }
}
