// Stand-in for an entity of the server, such as a vehicle a player rides.
package org.bukkit.entity;

import org.bukkit.EntityEffect;
import org.bukkit.Location;
import org.bukkit.World;

public class Entity {

    private final World world;
    private final Location location;

    public Entity(World world, Location location) {
        this.world = world;
        this.location = location;
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return location;
    }

    public void playEffect(EntityEffect effect) {
        System.out.println("effect " + effect + " at " + location);
    }
}
