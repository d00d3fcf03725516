// Stand-in for a world of the server: what a player would hear is printed.
package org.bukkit;

public class World {

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println("sound " + sound + " at " + location + " volume " + volume + " pitch " + pitch);
    }
}
