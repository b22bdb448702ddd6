/*
 * When lightning damages a chicken, spawns an ender dragon where the chicken stands and then kills
 * the chicken.
 */
package net.cyvevia.listeners;

import org.bukkit.entity.Chicken;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LightningStrike;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class EntityChickenDamageEvent implements Listener {

	@EventHandler
	public void entityChickenDamageEvent(EntityDamageByEntityEvent e) {
		
		Entity entity = e.getEntity();
		Entity damager = e.getDamager();
	
		// Any other pair of victim and damager is ignored, and the event itself is never
		// cancelled.
		if (entity instanceof Chicken && damager instanceof LightningStrike) {
			// The dragon spawns before the chicken's health is set to zero.
			entity.getWorld().spawnEntity(entity.getLocation(), EntityType.ENDER_DRAGON);
			((Chicken)entity).setHealth(0);
		}
	}
}
