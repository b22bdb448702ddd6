// Stand-in for Bukkit's Chicken.
package org.bukkit.entity;

import org.bukkit.Location;

public class Chicken extends Entity {

    public Chicken(Location location) {
        super(EntityType.CHICKEN, location);
    }

    /**
     * Removes the chicken outright at zero or less; Bukkit rejects negative health and lets a
     * killed mob die.
     */
    public void setHealth(double health) {
        if (health <= 0 && getWorld().entities.remove(this)) System.out.println("CHICKEN died at " + location);
    }
}
