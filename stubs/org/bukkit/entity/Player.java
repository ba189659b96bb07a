package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

/** Bukkit API stand-in: a player, keeping what it is sent and opens. */
public class Player implements CommandSender {

    public final List<String> messages = new ArrayList<String>();
    public Inventory opened;
    private final String name;
    private final String permission;
    private Location location;

    public Player(String name, Location location, String permission) {
        this.name = name;
        this.location = location;
        this.permission = permission;
    }

    public String getName() {
        return this.name;
    }

    public Location getLocation() {
        return this.location;
    }

    public boolean hasPermission(String permission) {
        // Only the one permission given at construction counts, whereas Bukkit also applies
        // defaults and operator status.
        return permission.equals(this.permission);
    }

    @Override
    public void sendMessage(String message) {
        this.messages.add(message);
    }

    public void teleport(Location location) {
        this.location = location;
    }

    public void openInventory(Inventory inventory) {
        this.opened = inventory;
    }
}
