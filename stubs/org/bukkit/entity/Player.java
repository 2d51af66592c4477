// Stand-in for Bukkit's Player: prints what it is sent, uncoloured, as "[NAME] message".
package org.bukkit.entity;

import net.md_5.bungee.api.ChatColor;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    public boolean op;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + ChatColor.stripColor(message));
    }

    // A permission nothing sets is the ops'.
    public boolean hasPermission(String permission) {
        return op;
    }
}
