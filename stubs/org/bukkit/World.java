package org.bukkit;

import java.util.HashMap;

import org.bukkit.block.Block;

/** Bukkit API stand-in: a world's blocks in memory, air until set. */
public class World extends HashMap<Location, Block> {
}
