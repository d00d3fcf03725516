// Stand-in for the server's mark of a class whose @EventHandler methods take events.
package org.bukkit.event;

public interface Listener {
}
