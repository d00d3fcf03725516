/*
 * Wraps a Bukkit horse and reaches through CraftBukkit to the server entity to read and write one
 * of its attribute instances. The value read at construction is kept for getSpeed, while
 * setHorseSpeed and normalizeSpeed act on the live value.
 */
package me.CalteRex.Entity;

import net.minecraft.server.v1_6_R2.AttributeInstance;
import net.minecraft.server.v1_6_R2.EntityInsentient;
import net.minecraft.server.v1_6_R2.GenericAttributes;

import org.bukkit.EntityEffect;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_6_R2.entity.CraftLivingEntity;
import org.bukkit.entity.Horse;

public class ToastHorse {

    public static final double NORMAL_SPEED = 0.23888842211270872;

    private Horse horse;
    private double speed;

    public ToastHorse(Horse horse) {
        this.horse = horse;
        // This is a snapshot: later changes to the horse do not update it.
        this.speed = getHorseSpeed();
    }

    // reads the horse's speed attribute from the server entity
    public Double getHorseSpeed() {
        EntityInsentient nmsEntity = (EntityInsentient) ((CraftLivingEntity) horse)
                .getHandle();
        AttributeInstance attributes = nmsEntity
                .getAttributeInstance(GenericAttributes.d);
        return attributes.getValue();
    }

    public void setHorseSpeed(double speed) {
        EntityInsentient nmsEntity = (EntityInsentient) ((CraftLivingEntity) horse)
                .getHandle();
        AttributeInstance attributes = nmsEntity
                .getAttributeInstance(GenericAttributes.d);
        attributes.setValue(speed);
    }

    /**
     * Halves the speed, taking back one doubling, so the horse gets its own speed back when each
     * boost has ended.
     */
    public void normalizeSpeed() {
        // Halves the live value rather than restoring the snapshot. For example, 0.2 doubled to
        // 0.4 and then halved gives 0.2 again, but any other change made in between is halved too.
        setHorseSpeed(getHorseSpeed() / 2);
    }

    public double getSpeed() {
        return speed;
    }


    public void playEffect(EntityEffect effect) {
        horse.playEffect(effect);

    }

    public void playSound(org.bukkit.Sound sound) {

        this.horse.getWorld().playSound(this.horse.getLocation(), sound, 50, 1);
    }

}
