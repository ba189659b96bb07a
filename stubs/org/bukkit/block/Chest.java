package org.bukkit.block;

import org.bukkit.inventory.Inventory;

/** Bukkit API stand-in: a chest block's state, which holds its inventory. */
public class Chest extends Inventory {

    public Inventory getInventory() {
        return this;
    }
}
