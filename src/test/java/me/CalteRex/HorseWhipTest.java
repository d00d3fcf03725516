/*
 * Drives the whip plug-in through the stub server. One Server and plug-in are kept in static
 * fields across tests, and before each test the plug-in is disabled, its config.yml is deleted or
 * replaced, and it is enabled again. A rider clicks through the plugin manager, and the test reads
 * the horse's speed back through ToastHorse. Time passes only when a test ticks the scheduler, and
 * world sounds and rider messages collect in heard, in order.
 */
package me.CalteRex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.CalteRex.Entity.ToastHorse;
import me.CalteRex.Settings.Settings;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Test;

// Settings keeps the first HorseWhip and Cooldowns is static: one plug-in, restarted before each
// test, and a name of its own for each player.
public class HorseWhipTest {

    /**
     * loadPlugin makes the data folder from target/plugins plus the name in plugin.yml, so this
     * path holds only while that name is HorseWhip.
     */
    private static final File CONFIG = new File("target/plugins/HorseWhip/config.yml");
    private static Server server;
    private static JavaPlugin plugin;

    /**
     * These are instance fields, so JUnit gives each test an empty list and a world of its own;
     * only server and plugin outlive a test.
     */
    private final List<Object> heard = new ArrayList<Object>();
    private final World world = new World() {
        @Override
        public void playSound(Location location, Sound sound, float volume, float pitch) {
            heard.add(sound);
        }
    };

    @Before
    public void restart() throws Exception {
        // The Server is built and the plug-in loaded and enabled only for the first test; later
        // tests reuse both through restart.
        if (server == null) {
            server = new Server();
            plugin = server.loadPlugin(new File("target/plugins"));
        }
        restart(null);
    }

    private static void restart(String config) throws IOException {
        server.getPluginManager().disablePlugin(plugin);
        CONFIG.delete();
        if (config != null) {
            Files.write(CONFIG.toPath(), config.getBytes("UTF-8"));
        }
        // Without this, the FileConfiguration cached at the last enable would stay; reloading
        // makes onEnable read the file just deleted or written.
        plugin.reloadConfig();
        plugin.onEnable();
    }

    private Player rider(String name, boolean op, String... permissions) {
        Player player = new Player(name, op, Arrays.asList(permissions)) {
            @Override
            public void sendMessage(String message) {
                heard.add(message);
            }
        };
        player.setItemInHand(new ItemStack(280));
        player.setVehicle(new Horse(world, null, 0.2));
        return player;
    }

    private static void click(Player player) {
        server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
    }

    private static double speed(Player player) {
        return new ToastHorse((Horse) player.getVehicle()).getHorseSpeed();
    }

    @Test
    public void enableWritesTheDefaultsForMissingKeysAndReadsTheFile() throws IOException {
        // These are the defaults as the stub's block-style SnakeYAML dump writes them, since no
        // file existed before enable.
        assertEquals("Cooldown:\n  enable-cooldown: true\n  cooldown-in-seconds: 10\nWhip-IDs:\n- 334\n- 280\n- 346\n",
                new String(Files.readAllBytes(CONFIG.toPath()), "UTF-8"));
        assertTrue(Settings.isCooldownEnable());
        assertEquals(Arrays.asList(334, 280, 346), Settings.getWhips());

        // This file lacks cooldown-in-seconds, so the default 10 is read and written back after
        // the given false, as checked below.
        restart("Cooldown:\n  enable-cooldown: false\nWhip-IDs: [1, 2]\n");
        assertFalse(Settings.isCooldownEnable());
        assertEquals(10, Settings.getCooldownTime());
        assertEquals(Arrays.asList(1, 2), Settings.getWhips());
        assertTrue(new String(Files.readAllBytes(CONFIG.toPath()), "UTF-8").contains("false\n  cooldown-in-seconds: 10"));
    }

    @Test
    public void whipDoublesTheSpeedForTheTimeThatThePermissionGives() {
        Player five = rider("Five", false, "horsewhip.5");
        Player fifteen = rider("Fifteen", false, "horsewhip.15");
        Player op = rider("Op", true);
        click(five);
        assertEquals(0.4, speed(five), 0);
        assertEquals(Arrays.asList(Sound.EXPLODE), heard);
        click(fifteen);
        click(op);
        // All three clicks fell on one tick, and each call advances exactly its own ticks, so the
        // boosts end 100, 300 and 500 ticks after the clicks: 5, 15 and 25 seconds at 20 ticks a
        // second.
        assertBoostEndsAfter(five, 100);
        assertBoostEndsAfter(fifteen, 200);
        assertBoostEndsAfter(op, 200);
    }

    private static void assertBoostEndsAfter(Player player, int ticks) {
        // One tick short of the end the speed is still doubled, and the next tick restores it,
        // which pins the end to an exact tick.
        server.getScheduler().tick(ticks - 1);
        assertEquals(0.4, speed(player), 0);
        server.getScheduler().tick(1);
        assertEquals(0.2, speed(player), 0);
    }

    @Test
    public void otherClicksAreIgnored() {
        Player leftClicker = rider("LeftClicker", false, "horsewhip.5");
        server.getPluginManager().callEvent(new PlayerInteractEvent(leftClicker, Action.LEFT_CLICK_AIR));
        Player dirtHolder = rider("DirtHolder", false, "horsewhip.5");
        dirtHolder.setItemInHand(new ItemStack(3));
        click(dirtHolder);
        Player guest = rider("Guest", false);
        click(guest);
        Player walker = rider("Walker", false, "horsewhip.5");
        walker.setVehicle(null);
        click(walker);
        walker.setVehicle(new Entity(world, null));
        click(walker);
        // Each of the three kept its 0.2; the walker is not read, because speed casts the vehicle
        // to Horse.
        assertEquals(0.2 * 3, speed(leftClicker) + speed(dirtHolder) + speed(guest), 0);
        assertTrue(heard.isEmpty());
    }

    @Test
    public void whipPastTheCapKeepsTheSpeedButSounds() {
        Player player = rider("Racer", false, "horsewhip.5");
        // A horse already at 0.5 is not sped up, yet the sound still plays and nothing changes
        // when the time runs out.
        player.setVehicle(new Horse(world, null, 0.5));
        click(player);
        assertEquals(0.5, speed(player), 0);
        assertEquals(Arrays.asList(Sound.EXPLODE), heard);
        server.getScheduler().tick(100);
        assertEquals(0.5, speed(player), 0);
    }

    @Test
    public void cooldownRefusesAWhipUntilItEndsForThatPlayerOnly() throws IOException {
        Player player = rider("Cooler", false, "horsewhip.5");
        Player other = rider("Other", false, "horsewhip.5");
        click(player);
        server.getScheduler().tick(5);
        click(player);
        click(other);
        assertEquals(0.4, speed(player), 0);
        assertEquals(0.4, speed(other), 0);
        // Index 0 is the first click's sound and index 1 the refusal, with the other player's
        // sound after it; five ticks in, the message still shows 10 seconds.
        assertEquals("\u00A77You are on Cooldown. You have: \u00A7b10\u00A77 Seconds left.", heard.get(1));
        // 200 ticks cover the 10-second cooldown, and the boost ended at tick 100, so the next
        // whip doubles 0.2 again.
        server.getScheduler().tick(200);
        click(player);
        assertEquals(0.4, speed(player), 0);

        restart("Cooldown:\n  enable-cooldown: false\n");
        Player hasty = rider("Hasty", false, "horsewhip.5");
        click(hasty);
        server.getScheduler().tick(5);
        click(hasty);
        // With no cooldown the second whip doubles the already doubled speed, 0.2 to 0.4 to 0.8,
        // and 100 ticks later 0.2 is back.
        assertEquals(0.8, speed(hasty), 0);
        server.getScheduler().tick(100);
        assertEquals(0.2, speed(hasty), 0);
    }

    @Test
    public void replaceUtf8CharactersReplacesEveryToken() {
        assertEquals("\u2764 \u2582\u2591 \u2764!", Settings.replaceUtf8Characters("[<3] [1][10] [<3]!"));
        assertEquals("no [token] here", Settings.replaceUtf8Characters("no [token] here"));
    }

    @Test
    public void disableStopsTheWhip() {
        server.getPluginManager().disablePlugin(plugin);
        Player player = rider("Late", false, "horsewhip.5");
        click(player);
        assertEquals(0.2, speed(player), 0);
    }
}
