// Stand-in for the server's chat colours: as text, each is its colour code.
package org.bukkit;

public enum ChatColor {
    GRAY('7'), AQUA('b');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
