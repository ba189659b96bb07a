package org.bukkit.inventory;

import org.bukkit.Material;

/** Bukkit API stand-in: items of one type. */
public class ItemStack {

    private final Material type;
    private final int amount;

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return this.type;
    }

    public int getTypeId() {
        return this.type.id;
    }

    @Override
    public String toString() {
        // Bukkit prints ItemStack{TYPE x amount} instead of this.
        return this.type + " x" + this.amount;
    }
}
