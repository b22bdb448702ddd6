// Stand-in for Bukkit's OfflinePlayer.
package org.bukkit.entity;

public interface OfflinePlayer {

    String getName();
}
