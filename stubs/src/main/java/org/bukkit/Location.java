// Stand-in for Bukkit's Location, in a flat world.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {

    private double x;
    private final double y;
    private double z;

    public Location(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getZ() {
        return z;
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setZ(double z) {
        this.z = z;
    }

    @Override
    public Location clone() {
        return new Location(x, y, z);
    }

    public Block getBlock() {
        // Only y sets the block here: stone below 64, else air.
        return () -> y < 64 ? Material.STONE : Material.AIR;
    }

    @Override
    public String toString() {
        return x + " " + y + " " + z;
    }
}
