// Stand-in for a player of the server: what the player would see is printed.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.inventory.ItemStack;

public class Player {

    private final String name;
    private final boolean op;
    private final Collection<String> permissions;
    private ItemStack itemInHand = new ItemStack(0);
    private Entity vehicle;

    public Player(String name, boolean op, Collection<String> permissions) {
        this.name = name;
        this.op = op;
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String permission) {
        // Only the listed names count here, whereas Bukkit also grants an op any permission not
        // registered otherwise.
        return permissions.contains(permission);
    }

    public boolean isOp() {
        return op;
    }

    public ItemStack getItemInHand() {
        return itemInHand;
    }

    public void setItemInHand(ItemStack item) {
        itemInHand = item;
    }

    public boolean isInsideVehicle() {
        return vehicle != null;
    }

    public Entity getVehicle() {
        return vehicle;
    }

    public void setVehicle(Entity vehicle) {
        this.vehicle = vehicle;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }
}
