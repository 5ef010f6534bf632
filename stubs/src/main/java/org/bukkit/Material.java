// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
    AIR, STONE;

    public boolean isSolid() {
        return this != AIR;
    }
}
