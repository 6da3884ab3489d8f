// Stand-in for Bukkit's FileConfiguration: the top-level keys of config.yml.
package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;

public record FileConfiguration(Map<String, Object> values) {
    public FileConfiguration { values = values == null ? Map.of() : values; }

    public int getInt(String key) { return values.get(key) instanceof Number number ? number.intValue() : 0; }
    public boolean getBoolean(String key) { return Boolean.TRUE.equals(values.get(key)); }
    public List<?> getList(String key) { return values.get(key) instanceof List<?> list ? list : null; }

    /**
     * Returns the list unchanged, where Bukkit turns each entry into a string.
     */
    public List<?> getStringList(String key) { return values.get(key) instanceof List<?> list ? list : List.of(); }
}
