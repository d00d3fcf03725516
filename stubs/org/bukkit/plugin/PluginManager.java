// Stand-in for the server's plug-in manager: it hands events to the listeners that plug-ins register.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    private final Map<Listener, JavaPlugin> listeners = new LinkedHashMap<Listener, JavaPlugin>();

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.put(listener, plugin);
    }

    /**
     * Invokes each registered listener's @EventHandler methods whose parameter takes the event.
     */
    public void callEvent(Object event) {
        for (Listener listener : new ArrayList<Listener>(listeners.keySet())) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (Exception e) {
                        // Bukkit logs a handler's exception and carries on; here it ends the call.
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    public void disablePlugin(JavaPlugin plugin) {
        plugin.onDisable();
        // Bukkit also cancels the plug-in's tasks; this stub leaves them scheduled.
        listeners.values().removeAll(Collections.singleton(plugin));
    }
}
