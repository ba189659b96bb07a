package org.bukkit.configuration.file;

import java.util.LinkedHashMap;

/** Bukkit API stand-in: YAML values, and the header above them. */
public class FileConfiguration extends LinkedHashMap<String, Object> {

    public String header = "";

    public void set(String path, Object value) {
        // Dotted paths stay flat keys, not Bukkit's nested sections.
        this.put(path, value);
    }

    public int getInt(String path) {
        return this.get(path) instanceof Number ? ((Number) this.get(path)).intValue() : 0;
    }

    public FileConfiguration options() {
        return this;
    }

    public void header(String header) {
        this.header = "# " + header.replace("\n", "\n# ") + "\n";
    }
}
