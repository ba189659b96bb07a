package eu.valnerio.chestscanner;

import static org.bukkit.ChatColor.AQUA;
import static org.bukkit.ChatColor.RED;

import java.util.HashMap;
import java.util.HashSet;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * chestLocs is shared by all players, so any player's bare "/scan" clears and replaces everyone's
 * results.
 */
public class ChestScanner extends JavaPlugin implements CommandExecutor {

    /**
     * The hashset of chest locations.
     * - useful because duplicate locations are not allowed with this data type.
     */
    HashSet<Location> chestLocs = new HashSet<Location>();

    /**
     * A hashmap of the last found location, keyed by player name.
     * - Knowing the location means you can easily teleport.
     */
    HashMap<String, Location> foundLoc = new HashMap<String, Location>();

    /**
     * The radius of the search, defined by the server owner.
     * - Larger values scan more blocks per command.
     */
    int searchRadius = 0;

    @Override
    public void onEnable() {
        // set executor
        this.getCommand("scan").setExecutor(this);

        // config
        if(this.getConfig().get("search-radius") == null) {
            // The default is written only when the key is absent. An existing value, including 0,
            // is kept.
            this.getConfig().set("search-radius", 15);
            this.getConfig().options().header("Created by Alex Example, \u00a9 2014\nDo the search radius math. x * x * x (eg: 15 * 15 * 15 = 3375 blocks per scan).\nHigh values may cause slight lag.");
            this.saveConfig();
        }

        this.searchRadius = this.getConfig().getInt("search-radius");
        System.out.println("[" + this.getName() + "] Search Radius has been found and set to " + this.searchRadius + ".");
    }

    /**
     * Returning false for non-players makes Bukkit show the command's usage text.
     */
    @Override
    @SuppressWarnings("deprecation")
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // if its not a player
        if(!(sender instanceof Player))
            return false;

        Player p = (Player) sender;
        // if the player doesn't have permission
        if(!p.hasPermission("chest.scan")) {
            p.sendMessage(RED + "You don't have permission to execute this command..");
            return true;
        }

        // if the player is searching the chests
        if(args.length < 1) {
            // clear the previous results
            this.chestLocs.clear();

            // scan the area
            for(int x = -this.searchRadius; x < this.searchRadius; x++) {
                // Both bounds run from -searchRadius to searchRadius - 1, so each axis covers 2r
                // blocks. With radius 15 that is 30 * 30 * 30 = 27000 blocks per scan, not the 15
                // * 15 * 15 in the config header. A radius of 0 scans nothing and finds zero
                // chests.
                for(int y = -this.searchRadius; y < this.searchRadius; y++) {
                    for(int z = -this.searchRadius; z < this.searchRadius; z++) {
                        if(p.getLocation().getBlock().getRelative(x, y, z).getType() == Material.CHEST)
                            this.chestLocs.add(p.getLocation().getBlock().getRelative(x, y, z).getLocation());
                    }
                }
            }

            // report to player
            p.sendMessage(AQUA + "" + this.chestLocs.size() + " chests found in your area.");
            p.sendMessage(AQUA + "/scan <number> to open their inventories, or");
            p.sendMessage(AQUA + "/scan list to show their locations, or");
            p.sendMessage(AQUA + "/scan checkfor <item_id> to check for items in all the chests.");

            return true;
        }

        // if listing
        if(args[0].equals("list")) {
            // is there any there?
            if(this.chestLocs.isEmpty()) {
                p.sendMessage(RED + "There are no chests to list.");
                return true;
            }

            // show them
            for(Location chest : this.chestLocs) {
                p.sendMessage(AQUA + "Chest found at " + chest.getX() + ", " + chest.getY() + ", " + chest.getZ());
            }

            return true;
        }

        // if checking for an item by its id
        if(args[0].equals("checkfor")) {
            // if no id is specified
            if(args.length < 2 || !args[1].matches("\\d{1,9}")) {
                p.sendMessage(RED + "You must specify an item ID.");
                return true;
            }

            // number of the chest being checked
            int count = 0;

            // search through chests
            for(Location chest : this.chestLocs) {
                // location
                count += 1;
                // This count lines up with the "/scan <number>" index only while the set is
                // unchanged, because both walk the same set in its order.
                Block b = chest.getBlock();
                // skip it if it is no longer a chest
                if(b.getType() != Material.CHEST)
                    continue;
                Chest c = (Chest) b.getState();
                // get inventory
                Inventory inv = c.getInventory();

                // search
                for(ItemStack item : inv) {
                    if(item != null && item.getType() != null) {
                        // if it's the right item
                        if(item.getTypeId() == Integer.parseInt(args[1])) {
                            // show it
                            p.sendMessage(AQUA + args[1] + " was found at " + b.getLocation().getX() + ", " + b.getLocation().getY()
                                                  + ", " + b.getLocation().getZ() + " in chest #" + count + ".");
                            p.sendMessage(AQUA + "Use the /scan tp command to teleport to the chest.");
                            // Only one found location is kept per player, and it is the first
                            // match, since the return below stops the search.
                            this.foundLoc.remove(p.getName());
                            this.foundLoc.put(p.getName(), b.getLocation());
                            return true;
                        }
                    }
                }
            }

            return true;
        }

        // if teleporting
        if(args[0].equals("tp")) {
            // if there is no checking done
            if(this.foundLoc.get(p.getName()) == null) {
                p.sendMessage(RED + "You must use the 'checkfor' argument to find an item first.");
                return true;
            }

            // teleport
            p.teleport(this.foundLoc.get(p.getName()));
            p.sendMessage(AQUA + "Teleported to chest containing searched for items.");
            // The stored location is dropped after teleporting, so each "checkfor" allows one
            // "tp".
            this.foundLoc.remove(p.getName());
            return true;
        }

        // if opening inventory
        Object obj;

        // The number is 1-based against the set's iteration order, so "/scan 1" opens the first
        // element. A non-number, 0, an out-of-range index, or a block that is no longer a chest
        // all end in the catch below.
        try {
            // get list item
            obj = this.chestLocs.toArray()[Integer.parseInt(args[0]) - 1];

            // cast to location and get block then inventory
            Block block = ((Location) obj).getBlock();
            Inventory inv = ((Chest) block.getState()).getInventory();

            // open inventory
            p.openInventory(inv);
        } catch(Exception e) {
            p.sendMessage(RED + "Please enter a valid number from 1 to " + this.chestLocs.size() + ".");
        }

        return true;
    }

}
