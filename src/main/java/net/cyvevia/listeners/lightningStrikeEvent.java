/*
 * Strikes chickens with lightning as players move near them. On each PlayerMoveEvent it scans
 * every chicken in the mover's world and checks its distance against the radius setting. In
 * hardcore mode each chicken in range is struck; otherwise each one in range is struck at random.
 */
package net.cyvevia.listeners;

import java.util.Random;

import net.cyvevia.chickenToEnderDragon;

import org.bukkit.Bukkit;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class lightningStrikeEvent implements Listener{

    chickenToEnderDragon plugin;

    public lightningStrikeEvent(chickenToEnderDragon main) {
        plugin = main;
    }

    @EventHandler
    public void lightningStrike(PlayerMoveEvent e){
        if(plugin.getConfig().getBoolean("hardcore")){
            // The world is looked up by the player's own world name. Radius is reread for each
            // chicken, so a reload takes effect on the next move.
            for(Entity chicken : Bukkit.getWorld(e.getPlayer().getLocation().getWorld().getName()).getEntitiesByClass(Chicken.class)) {
                if (chicken.getLocation().distance(e.getPlayer().getLocation()) <= plugin.getConfig().getDouble("radius")){
                    Bukkit.getWorld(e.getPlayer().getLocation().getWorld().getName()).strikeLightning(chicken.getLocation());
                }
            }
        }else if(!plugin.getConfig().getBoolean("hardcore")){
          Random random = new Random();
            for (Entity chicken: Bukkit.getWorld(e.getPlayer().getLocation().getWorld().getName()).getEntitiesByClass(Chicken.class)) {
                if (chicken.getLocation().distance(e.getPlayer().getLocation()) <= plugin.getConfig().getDouble("radius")) {
                    // about a 1 in 120 chance per nearby chicken on each move
                    if(random.nextInt(120) + 1 == 3){
                        Bukkit.getWorld(e.getPlayer().getLocation().getWorld().getName()).strikeLightning(chicken.getLocation());
                    }
                }
            }
        }
    }
}
