// Stand-in for the Bukkit server and its plug-in manager.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final Map<String, Player> players = new LinkedHashMap<String, Player>();
    private final List<Listener> listeners = new ArrayList<Listener>();

    public Server getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public Collection<Player> getOnlinePlayers() {
        return players.values();
    }
}
