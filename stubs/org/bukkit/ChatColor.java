package org.bukkit;

/** Bukkit API stand-in: chat colours as their codes. */
public enum ChatColor {
    AQUA, RED;

    @Override
    public String toString() {
        return this == AQUA ? "\u00a7b" : "\u00a7c";
    }
}
