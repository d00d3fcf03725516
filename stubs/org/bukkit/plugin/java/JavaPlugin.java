// Stand-in for the server's plug-in base class: its server, log and config.yml in its data folder.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {

    private Server server;
    private File configFile;
    private Logger logger;
    private FileConfiguration config;

    /**
     * Called by the server before onEnable.
     */
    public final void init(Server server, File dataFolder) {
        this.server = server;
        this.configFile = new File(dataFolder, "config.yml");
        this.logger = Logger.getLogger(dataFolder.getName());
    }

    public Server getServer() {
        return server;
    }

    public Logger getLogger() {
        return logger;
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        // Bukkit also sets the config.yml inside the jar as defaults; this stub sets none.
        config = new FileConfiguration();
        config.load(configFile);
    }

    public void saveConfig() {
        getConfig().save(configFile);
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
