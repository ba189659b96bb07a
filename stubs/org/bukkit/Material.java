package org.bukkit;

/** Bukkit API stand-in: types with their ids. */
public enum Material {
    AIR(0), CHEST(54), APPLE(260), DIAMOND(264);

    public final int id;

    Material(int id) {
        this.id = id;
    }
}
