/*
 * Loads the plugin's configuration into static fields that the listener and the cooldown code read
 * through getters. loadConfig first writes any missing default entries to the file. It then
 * rereads the file and copies the cooldown switch, the cooldown length in seconds and the list of
 * whip item ids into fields.
 */
package me.CalteRex.Settings;

import java.util.ArrayList;
import java.util.List;

import me.CalteRex.Main.HorseWhip;

import org.bukkit.configuration.file.FileConfiguration;

public final class Settings {

    /**
     * Taken when the class first initializes, which is the loadConfig call in onEnable, after the
     * plugin constructor has set the instance.
     */
    private static final HorseWhip PLUGIN = HorseWhip.getInstance();

    private static boolean CooldownEnable;
    private static int CooldownTime;
    private static List<Integer> Whips = new ArrayList<Integer>();

    @SuppressWarnings("unchecked")
    public static void loadConfig() {
        saveDefaultConfig();
        // Rereading after the save makes the fields match the file on disk, defaults included.
        PLUGIN.reloadConfig();
        FileConfiguration config = PLUGIN.getConfig();
        CooldownEnable = config.getBoolean(ConfigurationPaths.COOLDOWN);
        CooldownTime = config.getInt(ConfigurationPaths.COOLDOWN_Time);
        // Assigns a new list object; code that copied the old reference keeps the old list.
        Whips = (List<Integer>) config.getList(ConfigurationPaths.WHIPS);
        System.out.println();
    }

    private static void saveDefaultConfig() {
        PLUGIN.getConfig()
                .addDefault(ConfigurationPaths.COOLDOWN, true);
        PLUGIN.getConfig().addDefault(ConfigurationPaths.COOLDOWN_Time,
                10);
        // Default item ids accepted as whips when the file has no list of its own.
        List<Integer> whipIds = new ArrayList<Integer>();
        whipIds.add(334);
        whipIds.add(280);
        whipIds.add(346);
        PLUGIN.getConfig().addDefault(ConfigurationPaths.WHIPS, whipIds);
        // With copyDefaults on, saveConfig writes each added default that is missing from the file
        // and keeps values already there.
        PLUGIN.getConfig().options().copyDefaults(true);
        PLUGIN.saveConfig();
    }

    // replaces bracketed placeholders with their symbol characters
    public static String replaceUtf8Characters(String input) {
        final String[][] utf8 = {
                {"[<3]", "" + '\u2764'},
                {"[check]", "" + '\u2714'},
                {"[<]", "" + '\u25C4'},
                {"[>]", "" + '\u25BA'},
                {"[star]", "" + '\u2605'},
                {"[round_star]", "" + '\u272A'},
                {"[stars]", "" + '\u2042'},
                {"[T_STAR]", "" + '\u2730'},
                {"[crown]", "" + '\u265B'},
                {"[chess]", "" + '\u265C'},
                {"[top]", "" + '\u2580'},
                {"[button]", "" + '\u2584'},
                {"[side]", "" + '\u258C'},
                {"[mid]", "" + '\u25AC'},
                {"[1]", "" + '\u2582'},
                {"[2]", "" + '\u2583'},
                {"[3]", "" + '\u2584'},
                {"[4]", "" + '\u2585'},
                {"[5]", "" + '\u2586'},
                {"[6]", "" + '\u2587'},
                {"[7]", "" + '\u2588'},
                {"[8]", "" + '\u2593'},
                {"[9]", "" + '\u2592'},
                {"[10]", "" + '\u2591'},
                {"[right_up]", "" + '\u22F0'},
                {"[left_up]", "" + '\u22F1'},
                {"[PHONE]", "" + '\u2706'},
                {"[MAIL]", "" + '\u2709'},
                {"[PLANE]", "" + '\u2708'},
                {"[PENCIL]", "" + '\u270E'},
                {"[X]", "" + '\u2716'},
                {"[FLOWER]", "" + '\u273F'},
                {"[ARROW]", "" + '\u27BD'},
                {"[ARROW1]", "" + '\u27A8'},
                {"[ARROW2]", "" + '\u27A4'},
                {"[ARROW3]", "" + '\u279C'},
                {"[ARROW4]", "" + '\u27A8'},
                {"[ONE]", "" + '\u2776'},
                {"[TWO]", "" + '\u2777'},
                {"[THREE]", "" + '\u2778'},
                {"[FOUR]", "" + '\u2779'},
                {"[FIVE]", "" + '\u277A'},
                {"[SIX]", "" + '\u277B'},
                {"[SEVEN]", "" + '\u277C'},
                {"[EIGHT]", "" + '\u277D'},
                {"[NINE]", "" + '\u277E'},
                {"[TEN]", "" + '\u277F'}
        };
        // Pairs are applied in table order, each replacing every literal occurrence without regex,
        // so the brackets need no escaping. Each pass works on the result of the previous one, and
        // input must not be null.
        for (String[] s : utf8) {
            input = input.replace(s[0], s[1]);
        }
        return input;
    }

    public static boolean isCooldownEnable() {
        return CooldownEnable;
    }

    public static int getCooldownTime() {
        return CooldownTime;
    }

    public static List<Integer> getWhips() {
        return Whips;
    }

    @Override
    public String toString() {
        return "Settings()";
    }
}
