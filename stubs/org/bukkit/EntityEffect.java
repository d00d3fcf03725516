// Stand-in for the server's entity effects; the plug-in names none.
package org.bukkit;

public enum EntityEffect {
}
