package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

/** Bukkit API stand-in: a block, with its state as a chest. */
public class Block {

    private final Location location;
    private final Chest chest = new Chest();
    private Material type = Material.AIR;

    public Block(Location location) {
        this.location = location;
    }

    public Block getRelative(int x, int y, int z) {
        Location at = this.location;
        return new Location(at.getWorld(), at.getX() + x, at.getY() + y, at.getZ() + z).getBlock();
    }

    public Location getLocation() {
        return this.location;
    }

    public Material getType() {
        return this.type;
    }

    public void setType(Material type) {
        this.type = type;
    }

    public Object getState() {
        // Non-chest blocks give a bare Object here, where Bukkit returns a BlockState.
        return this.type == Material.CHEST ? this.chest : new Object();
    }
}
