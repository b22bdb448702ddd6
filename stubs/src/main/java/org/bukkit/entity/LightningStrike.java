// Stand-in for Bukkit's LightningStrike.
package org.bukkit.entity;

import org.bukkit.Location;

public class LightningStrike extends Entity {

    public LightningStrike(Location location) {
        super(EntityType.LIGHTNING, location);
    }
}
