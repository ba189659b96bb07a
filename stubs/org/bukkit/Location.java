package org.bukkit;

import org.bukkit.block.Block;

/** Bukkit API stand-in: a point in a world. */
public class Location {

    private final World world;
    private final double x, y, z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return this.world;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getZ() {
        return this.z;
    }

    public Block getBlock() {
        return this.world.computeIfAbsent(this, Block::new);
    }

    @Override
    public boolean equals(Object obj) {
        // Unlike Bukkit, which also compares world, pitch and yaw, only the coordinates count
        // here.
        return obj instanceof Location && obj.toString().equals(this.toString());
    }

    @Override
    public int hashCode() {
        return this.toString().hashCode();
    }

    @Override
    public String toString() {
        return this.x + ", " + this.y + ", " + this.z;
    }
}
