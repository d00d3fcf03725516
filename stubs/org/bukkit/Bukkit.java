// Stand-in for the server's static access point: it answers for the Server last created.
package org.bukkit;

import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

    static Server server;

    public static BukkitScheduler getScheduler() {
        return server.getScheduler();
    }
}
