package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

/** Bukkit API stand-in: a plug-in as plugin.yml describes it, with plugins/name/config.yml. */
public abstract class JavaPlugin {

    private final Map<String, Object> description = new Yaml().load(this.getClass().getResourceAsStream("/plugin.yml"));
    private final Map<String, Command> commands = new HashMap<String, Command>();
    private final File configFile = new File("plugins/" + this.getName() + "/config.yml");
    private final FileConfiguration config = new FileConfiguration();

    @SuppressWarnings("unchecked")
    public JavaPlugin() {
        ((Map<String, Map<String, String>>) this.description.get("commands")).forEach((name, command) -> this.commands.put(name, new Command(command.get("usage"))));
        // Reads config.yml at construction, whereas Bukkit loads it on first getConfig and adds
        // the jar's config.yml as defaults.
        try(FileInputStream in = new FileInputStream(this.configFile)) {
            this.config.putAll(new Yaml().<Map<String, Object>>load(in));
        } catch(IOException e) {
            // no config.yml yet
        }
    }

    public String getName() {
        return (String) this.description.get("name");
    }

    public Command getCommand(String name) {
        return this.commands.get(name);
    }

    public FileConfiguration getConfig() {
        return this.config;
    }

    public void saveConfig() {
        this.configFile.getParentFile().mkdirs();
        try(PrintStream out = new PrintStream(this.configFile, "UTF-8")) {
            out.print(this.config.header + new Yaml().dumpAsMap(this.config));
        } catch(IOException e) {
            e.printStackTrace();
        }
    }

    public abstract void onEnable();
}
