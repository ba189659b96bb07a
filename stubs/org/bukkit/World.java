package org.bukkit;

import java.util.HashMap;

import org.bukkit.block.Block;

/** Bukkit API stand-in: a world's blocks in memory, air until set. */
public class World extends HashMap<Location, Block> {

    public Block getBlockAt(int x, int y, int z) {
        return this.getBlockAt(new Location(this, x, y, z));
    }

    public Block getBlockAt(Location location) {
        return this.computeIfAbsent(location, Block::new);
    }
}
