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
		
		Entity p = e.getEntity();
		Entity d = e.getDamager();
	
		// Only lightning hitting a chicken counts, and every such hit spawns a dragon.
		if (p instanceof Chicken && d instanceof LightningStrike) {
			// The dragon is spawned at the chicken's position before the chicken is killed.
			p.getWorld().spawnEntity(p.getLocation(), EntityType.ENDER_DRAGON);
			((Chicken)p).setHealth(0);
		}
	}
}
