/*
 * Greets one specific account on join. When the joining player's UUID string equals a fixed value,
 * that player gets a chat line saying the server runs this plugin; everyone else gets nothing.
 */
package net.cyvevia.listeners;

import net.cyvevia.chickenToEnderDragon;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class ChickenToEDJoinE implements Listener {

    chickenToEnderDragon plugin;

    public ChickenToEDJoinE(chickenToEnderDragon plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerJoinE(PlayerJoinEvent e){
        Player user = e.getPlayer();
        if(user.getUniqueId().toString().equals("00000000-0000-4000-8000-000000000001")){
            user.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9This server is running your plugin: &6ChickenToEnderdragon."));
        }
    }
}
