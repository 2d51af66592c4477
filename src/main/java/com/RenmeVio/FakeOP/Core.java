/*
 * Sends a chosen online player a fake "You have been opped!" message, then reports that player's
 * next five commands to every online player with FO.Receive. The /opf handler puts the target's
 * name into cmd1. For each command the listener checks cmd1 to cmd5 in that order, reports the
 * command, and moves the name one list forward, dropping it after cmd5. The five static lists are
 * the only state, shared by both handlers. onEnable has to register the listener, or names are
 * stored but nothing is ever reported.
 */
package com.RenmeVio.FakeOP;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin implements Listener{

    // A fake-opped player moves from cmd1 to cmd5, one list per reported command
    public static List<String> cmd1 = new ArrayList<String>();
    public static List<String> cmd2 = new ArrayList<String>();
    public static List<String> cmd3 = new ArrayList<String>();
    public static List<String> cmd4 = new ArrayList<String>();
    public static List<String> cmd5 = new ArrayList<String>();


    public void onEnable(){
        getServer().getPluginManager().registerEvents(this,this);
    }

    public void onDisable(){

    }
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Senders that are not players or that lack FO.Send fall through to return false.
        if(command.getLabel().equalsIgnoreCase("opf") && sender instanceof Player && sender.hasPermission("FO.Send")) {
            Player player = (Player) sender;
            if (args.length > 0) {
                boolean found = false;
                for (Player playerFake : getServer().getOnlinePlayers()) {
                    // The name must match exactly, including case, so "steve" does not match
                    // "Steve".
                    if (args[0].equals(playerFake.getName())) {
                        playerFake.sendMessage(ChatColor.YELLOW + "You have been opped!");
                        player.sendMessage(ChatColor.GREEN + "Successfully FakeOpped, " + args[0]);
                        player.sendMessage(ChatColor.GOLD+args[0]+"'s next 5 commands will be shown to you in chat!");
                        // Only the name string is stored, so the later lookups compare names, not
                        // Player objects.
                        cmd1.add(playerFake.getName());
                        found = true;
                    }
                }
                if (!found) {
                    player.sendMessage(ChatColor.RED+"Player was not found!");
                }
                return true;
            }
            // A bare /opf with no argument is accepted silently, with no message.
            return true;

        }

        // Returning false here lets Bukkit show the command's usage text.
        return false;
    }

    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent e) {
        Player player = e.getPlayer();
        // The else-if chain handles a name in only one stage per command, so one command moves it
        // one step, for example from cmd1 to cmd2.
        if(cmd1.contains(player.getName())) {
            cmd2.add(player.getName());
            for(Player playerAdmin : getServer().getOnlinePlayers()) {
                if(playerAdmin.hasPermission("FO.Receive")) {
                    // The command text is taken before it runs, so it is reported even if it then
                    // fails or is cancelled.
                    playerAdmin.sendMessage(ChatColor.DARK_RED+""+ChatColor.BOLD+player.getName()+" used the command: "+e.getMessage());
                }
            }
            // remove deletes a single occurrence, so a name added twice by two /opf calls stays in
            // cmd1 for one more command.
            cmd1.remove(player.getName());
            return;
        }
        else if(cmd2.contains(player.getName())) {
            cmd3.add(player.getName());
            for(Player playerAdmin : getServer().getOnlinePlayers()) {
                if(playerAdmin.hasPermission("FO.Receive")) {
                    playerAdmin.sendMessage(ChatColor.DARK_RED+""+ChatColor.BOLD+player.getName()+" used the command: "+e.getMessage());
                }
            }
            cmd2.remove(player.getName());
            return;
        }
        else if(cmd3.contains(player.getName())) {
            cmd4.add(player.getName());
            for(Player playerAdmin : getServer().getOnlinePlayers()) {
                if(playerAdmin.hasPermission("FO.Receive")) {
                    playerAdmin.sendMessage(ChatColor.DARK_RED+""+ChatColor.BOLD+player.getName()+" used the command: "+e.getMessage());
                }
            }
            cmd3.remove(player.getName());
            return;
        }
        else if(cmd4.contains(player.getName())) {
            cmd5.add(player.getName());
            for(Player playerAdmin : getServer().getOnlinePlayers()) {
                if(playerAdmin.hasPermission("FO.Receive")) {
                    playerAdmin.sendMessage(ChatColor.DARK_RED+""+ChatColor.BOLD+player.getName()+" used the command: "+e.getMessage());
                }
            }
            cmd4.remove(player.getName());
            return;
        }
        else if(cmd5.contains(player.getName())) {
            for(Player playerAdmin : getServer().getOnlinePlayers()) {
                if(playerAdmin.hasPermission("FO.Receive")) {
                    playerAdmin.sendMessage(ChatColor.DARK_RED+""+ChatColor.BOLD+player.getName()+" used the command: "+e.getMessage());
                }
            }
            cmd5.remove(player.getName());
            return;
        }
    }
}
