// Stand-in for a horse of the server: a living entity whose movement speed is its attribute.
package org.bukkit.entity;

import net.minecraft.server.v1_6_R2.EntityInsentient;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_6_R2.entity.CraftLivingEntity;

public class Horse extends CraftLivingEntity {

    public Horse(World world, Location location, double speed) {
        super(world, location, new EntityInsentient(speed));
    }
}
