// Stand-in for the Minecraft server, which is not rebuilt here: it loads the plug-in, plays the
// commands read from standard input (see README.md), and disables the plug-in at their end.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.v1_6_R2.GenericAttributes;

import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();

    public Server() {
        // Each new Server replaces the one Bukkit answers for, whereas Bukkit's own setServer
        // refuses a second server.
        Bukkit.server = this;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    /**
     * Creates the class that plugin.yml names under main, with the data folder
     * pluginsFolder/NAME, and enables it.
     */
    public JavaPlugin loadPlugin(File pluginsFolder) throws ReflectiveOperationException {
        Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        // Bukkit loads a plug-in from its jar with a class loader of its own; here both the class
        // and plugin.yml come from this classpath.
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
        plugin.onEnable();
        return plugin;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        JavaPlugin plugin = server.loadPlugin(new File("plugins"));
        World world = new World();
        Map<String, Player> players = new HashMap<String, Player>();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String[] words = line.trim().split("\\s+");
            Player player = players.get(words.length > 1 ? words[1] : "");
            try {
                if (words[0].equals("join") && words.length > 1) {
                    List<String> permissions = new ArrayList<String>(Arrays.asList(words).subList(2, words.length));
                    players.put(words[1], new Player(words[1], permissions.remove("op"), permissions));
                } else if (words[0].equals("wait")) {
                    server.scheduler.tick(Integer.parseInt(words[1]));
                } else if (player == null) {
                    System.out.println("unknown command or player: " + line);
                } else if (words[0].equals("hold")) {
                    player.setItemInHand(new ItemStack(Integer.parseInt(words[2])));
                } else if (words[0].equals("ride")) {
                    player.setVehicle(new Horse(world, new Location(0, 64, 0), Double.parseDouble(words[2])));
                } else if (words[0].equals("click")) {
                    server.pluginManager.callEvent(new PlayerInteractEvent(player,
                            Action.valueOf(words[2].toUpperCase() + "_CLICK_AIR")));
                } else if (words[0].equals("speed") && player.getVehicle() instanceof Horse) {
                    System.out.println(((Horse) player.getVehicle()).getHandle()
                            .getAttributeInstance(GenericAttributes.d).getValue());
                } else {
                    System.out.println("unknown command, or no horse: " + line);
                }
            } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
                System.out.println("missing or wrong word or number: " + line);
            }
        }
        server.pluginManager.disablePlugin(plugin);
    }
}
