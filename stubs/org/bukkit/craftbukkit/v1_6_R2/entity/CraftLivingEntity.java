// Stand-in for the server's living entity, which wraps the Minecraft entity.
package org.bukkit.craftbukkit.v1_6_R2.entity;

import net.minecraft.server.v1_6_R2.EntityInsentient;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;

public class CraftLivingEntity extends Entity {

    private final EntityInsentient handle;

    public CraftLivingEntity(World world, Location location, EntityInsentient handle) {
        super(world, location);
        this.handle = handle;
    }

    public EntityInsentient getHandle() {
        return handle;
    }
}
