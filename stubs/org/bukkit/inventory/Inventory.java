package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Collections;

/** Bukkit API stand-in: 27 slots, empty ones null. */
public class Inventory extends ArrayList<ItemStack> {

    public Inventory() {
        super(Collections.nCopies(27, (ItemStack) null));
    }

    public void addItem(ItemStack item) {
        this.set(this.indexOf(null), item);
    }
}
