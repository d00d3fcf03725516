// Stand-in for the statistics client that the plug-in bundled: its statistics server is gone, so
// it sends nothing.
package me.CalteRex.Metrics;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {

    private final JavaPlugin plugin;

    public Metrics(JavaPlugin plugin) throws IOException {
        this.plugin = plugin;
    }

    public boolean start() {
        plugin.getLogger().info("Metrics: the statistics server is gone, nothing is sent");
        return false;
    }
}
