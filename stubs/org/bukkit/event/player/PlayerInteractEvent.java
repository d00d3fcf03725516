// Stand-in for the server's event of a player's click.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent {

    private final Player player;
    private final Action action;

    /**
     * Bukkit's constructor also takes item, block and face.
     */
    public PlayerInteractEvent(Player player, Action action) {
        this.player = player;
        this.action = action;
    }

    public Action getAction() {
        return action;
    }

    public Player getPlayer() {
        return player;
    }
}
