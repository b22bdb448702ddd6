// Stand-in for Bukkit's static server access.
package org.bukkit;

import java.util.UUID;

import org.bukkit.entity.OfflinePlayer;
import org.bukkit.entity.Player;

public class Bukkit {

    private static Server server;

    public static Server getServer() {
        return server;
    }

    /**
     * Replaces any earlier server; Bukkit throws once one is set.
     */
    public static void setServer(Server s) {
        server = s;
    }

    public static OfflinePlayer getOfflinePlayer(UUID id) {
        return server.getOfflinePlayer(id);
    }

    public static Player getPlayerExact(String name) {
        return server.getPlayerExact(name);
    }

    public static World getWorld(String name) {
        return server.getWorld(name);
    }
}
