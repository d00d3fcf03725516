/*
 * Keeps one Cooldown per player name in a static map shared by the whole plugin. An entry stays
 * after its countdown ends, so callers check isOnCooldown as well as presence.
 */
package me.CalteRex.Cooldown;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class Cooldowns {

	private static HashMap<String, Cooldown> cooldowns = new HashMap<String, Cooldown>();

	public static HashMap<String, Cooldown> getCooldowns() {

		return cooldowns;
	}

	public static boolean hasCooldown(Player player) {
		if (cooldowns.containsKey(player.getName())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns null when the player has no entry.
	 */
	public static Cooldown getCooldown(Player player) {
		if (cooldowns.containsKey(player.getName())) {
			return cooldowns.get(player.getName());
		} else {
			return null;
		}
	}

	public static void addCooldown(Cooldown cooldown, Player player) {
		// A new Cooldown for the same name replaces the old one.
		cooldowns.put(player.getName(), cooldown);
	}

	public static void removeCooldown(Player player) {
		if (cooldowns.containsKey(player.getName())) {
			cooldowns.remove(player.getName());
		}
	}
}
