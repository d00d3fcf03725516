/*
 * Holds the dotted keys into the plugin's configuration file, which Settings reads and gives
 * defaults.
 */
package me.CalteRex.Settings;

public class ConfigurationPaths {

	public static final String WHIPS = "Whip-IDs";
	public static final String COOLDOWN = "Cooldown.enable-cooldown";
	public static final String COOLDOWN_Time = "Cooldown.cooldown-in-seconds";
}
