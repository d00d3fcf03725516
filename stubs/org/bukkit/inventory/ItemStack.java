// Stand-in for the server's item stacks: only the item's id.
package org.bukkit.inventory;

public class ItemStack {

    private final int typeId;

    public ItemStack(int typeId) {
        this.typeId = typeId;
    }

    public int getTypeId() {
        return typeId;
    }
}
