// Stand-in for the Bukkit server and its plug-in manager: loads the plug-in by plugin.yml, then plays standard input.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Map<String, Player> players = new LinkedHashMap<String, Player>();
    private final List<Listener> listeners = new ArrayList<Listener>();

    /**
     * Returns the server itself, where Bukkit returns a separate PluginManager.
     */
    public Server getPluginManager() {
        return this;
    }

    /**
     * The plug-in argument is ignored here; Bukkit ties each registered listener to its plug-in.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    private void callEvent(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    // "op NAME" makes NAME an op; "NAME TEXT" is what NAME types, who joins on the first line naming them.
    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        Server server = new Server();
        plugin.server = server;
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" ", 2);
            boolean op = words[0].equals("op");
            Player player = server.players.computeIfAbsent(words[op ? 1 : 0], Player::new);
            if (op) {
                player.op = true;
            } else if (words.length > 1 && words[1].startsWith("/")) {
                server.callEvent(new PlayerCommandPreprocessEvent(player, words[1]));
                String[] command = words[1].substring(1).split(" ");
                if (((Map<?, ?>) description.get("commands")).containsKey(command[0])) {
                    plugin.onCommand(player, new Command(command[0]), command[0], Arrays.copyOfRange(command, 1, command.length));
                }
            }
        }
    }
}
