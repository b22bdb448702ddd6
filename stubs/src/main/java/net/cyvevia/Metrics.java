// Stand-in for the usage-statistics client: it sends nothing.
package net.cyvevia;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {

    public Metrics(JavaPlugin plugin) {
    }
}
