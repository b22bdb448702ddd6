// Stand-in for Bukkit's FileConfiguration over the values SnakeYAML reads.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {

    final Map<String, Object> values;

    public FileConfiguration(Map<String, Object> values) {
        this.values = values;
    }

    public boolean getBoolean(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }

    /**
     * A missing key gives 0 here, with no defaults consulted as in Bukkit.
     */
    public double getDouble(String key) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : 0;
    }
}
