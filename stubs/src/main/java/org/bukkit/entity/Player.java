// Stand-in for a Bukkit player: its name, UUID, permission nodes and what it is sent.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender, OfflinePlayer {

    final String name;
    final UUID id;
    final Set<String> permissions;
    /** The location it looks at; null for its own. */
    public Location target;
    public final List<String> messages = new ArrayList<>();

    public Player(String name, UUID id, Location location, Set<String> permissions) {
        super(EntityType.PLAYER, location);
        this.name = name;
        this.id = id;
        this.permissions = permissions;
    }

    @Override
    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        return id;
    }

    /**
     * Only listed nodes count; Bukkit also grants nodes by their registered default, for example
     * to operators.
     */
    public boolean hasPermission(String node) {
        return permissions.contains(node);
    }

    /**
     * Ignores both arguments and traces no line of sight.
     */
    public Block getTargetBlock(Set<Material> transparent, int distance) {
        return new Block(target == null ? location : target);
    }

    @Override
    public void sendMessage(String text) {
        System.out.println("[" + name + "] " + text);
        messages.add(text);
    }
}
