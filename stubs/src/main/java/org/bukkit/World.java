// Stand-in for a Bukkit world: a name and its entities.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Chicken;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LightningStrike;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class World {

    final String name;
    public final List<Entity> entities = new ArrayList<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public <T extends Entity> List<T> getEntitiesByClass(Class<T> c) {
        List<T> l = new ArrayList<>();
        for (Entity e : entities) {
            if (c.isInstance(e)) l.add(c.cast(e));
        }
        return l;
    }

    public Entity spawnEntity(Location l, EntityType type) {
        Entity e = type == EntityType.CHICKEN ? new Chicken(l) : new Entity(type, l);
        entities.add(e);
        System.out.println(type + " spawned at " + l);
        return e;
    }

    /**
     * Only fires the damage event and hurts nothing, unlike a Bukkit strike.
     */
    public void strikeLightning(Location l) {
        System.out.println("lightning at " + l);
        LightningStrike s = new LightningStrike(l);
        for (Entity e : new ArrayList<>(entities)) {
            if (e.getLocation().distance(l) <= 3) Bukkit.getServer().getPluginManager().callEvent(new EntityDamageByEntityEvent(s, e));
        }
    }
}
