package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Minecraft server stand-in: enables the plug-in plugin.yml names, for one player at 0, 64, 0. */
public class ConsoleServer {

    public final JavaPlugin plugin;
    public Player player = new Player("Steve", new Location(new World(), 0, 64, 0), "chest.scan");

    public ConsoleServer() throws Exception {
        Map<String, String> description = new Yaml().load(ConsoleServer.class.getResourceAsStream("/plugin.yml"));
        // The main class is built and onEnable called directly, without the onLoad call a Bukkit
        // server makes first.
        this.plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        this.plugin.onEnable();
    }

    public String run(String line) {
        Location before = this.player.getLocation();
        if(line.startsWith("chest ")) {
            Scanner words = new Scanner(line.substring(6));
            Block block = new Location(this.player.getLocation().getWorld(), words.nextInt(), words.nextInt(), words.nextInt()).getBlock();
            block.setType(Material.CHEST);
            while(words.hasNext())
                ((Chest) block.getState()).getInventory().addItem(new ItemStack(Material.valueOf(words.next()), words.nextInt()));
        } else if(line.startsWith("/")) {
            String[] words = line.substring(1).split(" ");
            try {
                this.plugin.getCommand(words[0]).execute(this.player, words[0], Arrays.copyOfRange(words, 1, words.length));
            } catch(Exception e) {
                this.player.sendMessage("An internal error occurred while attempting to perform this command");
            }
        }
        String shown = "";
        for(String message : this.player.messages)
            shown += message.replaceAll("\u00a7.", "") + "\n";
        this.player.messages.clear();
        if(this.player.opened != null)
            for(ItemStack item : this.player.opened)
                shown += item == null ? "" : "Chest holds " + item + "\n";
        this.player.opened = null;
        return shown + (this.player.getLocation() == before ? "" : "Now at " + this.player.getLocation() + "\n");
    }

    public static void main(String[] args) throws Exception {
        ConsoleServer server = new ConsoleServer();
        for(Scanner in = new Scanner(System.in); in.hasNextLine();)
            System.out.print(server.run(in.nextLine()));
    }
}
