/*
 * Serves as the plugin entry point. The constructor publishes the instance for static lookup, and
 * onEnable loads the configuration, registers the interaction listener and starts metrics.
 */
package me.CalteRex.Main;

import java.io.IOException;

import me.CalteRex.Metrics.Metrics;
import me.CalteRex.Player.PlayerListener;
import me.CalteRex.Settings.Settings;

import org.bukkit.Server;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class HorseWhip extends JavaPlugin {

    private Server server;
    private PluginManager manager;
    private static HorseWhip instance;

    public HorseWhip() {
        // Settings and Cooldown read this through getInstance when they initialize, which happens
        // after construction.
        instance = this;
    }

    @Override
    public void onDisable() {
        super.onDisable();
    }

    @Override
    public void onEnable() {
        server = this.getServer();
        manager = this.server.getPluginManager();
        // Must come before the listener is created, because its constructor copies the whip list
        // from Settings.
        Settings.loadConfig();
        super.onEnable();
        this.getLogger().info("Enabeling Listener");
        this.manager.registerEvents(new PlayerListener(this), this);
        this.getLogger().info("Listener Enabeld");
        try {
            Metrics metrics = new Metrics(this);
            metrics.start();
        } catch (IOException e) {

        }
    }

    public static HorseWhip getInstance() {
        return instance;
    }
}
