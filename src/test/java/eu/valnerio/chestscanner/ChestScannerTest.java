package eu.valnerio.chestscanner;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.ConsoleServer;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

/** Runs each job on the console server. */
public class ChestScannerTest {

    File config = new File("plugins/ChestScanner/config.yml");
    ConsoleServer server;

    @Before
    public void start() throws Exception {
        this.config.delete();
        this.server = new ConsoleServer();
    }

    /**
     * Each pass overwrites shown, so only the last line's output is returned.
     */
    String run(String... lines) {
        String shown = "";
        for(String line : lines)
            shown = this.server.run(line);
        return shown;
    }

    @Test
    public void enable() throws Exception {
        assertEquals("search-radius: 15", Files.readAllLines(this.config.toPath()).get(3));
        Files.write(this.config.toPath(), "search-radius: 0".getBytes());
        // A new server re-reads the edited file, and with radius 0 the chest one block away is not
        // counted, so the reply starts with 0.
        this.server = new ConsoleServer();
        assertEquals('0', this.run("chest 1 64 1", "/scan").charAt(0));
    }

    @Test
    public void scan() {
        // Split drops the trailing empty string, so four means four message lines.
        String[] shown = this.run("chest 3 64 2", "chest -15 49 14", "chest 15 64 0", "/scan").split("\n");
        assertEquals("2 chests found in your area.", shown[0]);
        assertEquals(4, shown.length);
    }

    @Test
    public void list() {
        assertEquals("Chest found at 3.0, 64.0, 2.0\n", this.run("chest 3 64 2", "/scan", "/scan list"));
    }

    @Test
    public void checkfor() {
        String found = this.run("chest 3 64 2 APPLE 1", "chest -4 60 5 DIAMOND 2", "/scan", "/scan checkfor 264");
        assertEquals("264 was found at -4.0, 60.0, 5.0 in chest #", found.substring(0, 43));
        assertEquals('Y', this.run("/scan checkfor one").charAt(0));
        // From the player's block at 0, 64, 0 this is 3, 64, 2, the apple chest. Removing it and
        // moving to an empty world must leave the checkfor reply unchanged.
        this.server.player.getLocation().getBlock().getRelative(3, 0, 2).setType(Material.AIR);
        this.server.player.teleport(new Location(new World(), 0, 64, 0));
        assertEquals(found, this.run("/scan checkfor 264"));
        // Character 43 is the chest number taken from the reply.
        assertEquals("Chest holds DIAMOND x2\n", this.run("/scan " + found.charAt(43)));
    }

    @Test
    public void tp() {
        assertEquals("Now at 2.0, 70.0, -3.0", this.run("chest 2 70 -3 APPLE 1", "/scan", "/scan checkfor 260", "/scan tp").split("\n")[1]);
        assertEquals('Y', this.run("/scan tp").charAt(0));
    }

    @Test
    public void number() {
        assertEquals("Chest holds APPLE x3\n", this.run("chest 1 64 1 APPLE 3", "/scan", "/scan 1"));
    }

    @Test
    public void errors() {
        StringBuilder sent = new StringBuilder();
        // A method reference serves as the sender. With no arguments the executor returns false,
        // so the stub sends the usage with <command> replaced by scan.
        this.server.plugin.getCommand("scan").execute(sent::append, "scan");
        assertEquals("/scan [list | checkfor <item_id> | tp | <number>]", sent.toString());
        assertEquals("There are no chests to list.\n", this.run("/scan list"));
        assertEquals("You must specify an item ID.\n", this.run("/scan checkfor"));
        // With one chest found, both zero and a non-number fall outside 1 to 1.
        for(String number : new String[] {"0", "one"})
            assertEquals("Please enter a valid number from 1 to 1.\n", this.run("chest 1 64 1", "/scan", "/scan " + number));
        // This player lacks the chest.scan permission the first player had.
        this.server.player = new Player("Alex", this.server.player.getLocation(), "");
        assertEquals("You don't have permission to execute this command..\n", this.run("/scan"));
    }
}
