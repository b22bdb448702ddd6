/*
 * Strikes lightning for the lightning command and picks its rules by whether a plugin named
 * Essentials is loaded. Without it, the cte.lightning node lets a player strike the block they are
 * looking at. With it, the Essentials nodes apply, and a player name argument strikes that player
 * instead.
 */
package net.cyvevia.commands;

import java.util.Set;

import net.cyvevia.utils.messageUtil;
import net.cyvevia.utils.permissionsUtil;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class lightningCommand implements CommandExecutor{

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args) {
   // Console senders get only this notice, and nothing is struck.
   if(!(sender instanceof Player))sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cThis command can only be executed by players!"));
        if(sender instanceof Player){
            Player user = (Player) sender;
            // The Essentials lookup runs on each call, so loading or unloading Essentials changes
            // the behavior without rebinding the command.
            if(Bukkit.getServer().getPluginManager().getPlugin("Essentials") == null){
                if (user.hasPermission(permissionsUtil.LIGHTNING_PERMISSION)) {
                    // A null set makes only air transparent, and the search looks up to 600 blocks
                    // along the line of sight.
                    user.getWorld().strikeLightning(user.getTargetBlock((Set<Material>) null, 600).getLocation());
                } else{
                    messageUtil.sendMessage(user, messageUtil.NO_PERMISSION);
                }

            }else if(Bukkit.getServer().getPluginManager().getPlugin("Essentials") != null){
                if(args.length == 0){
                    if(user.hasPermission(permissionsUtil.LIGHTNING_PERMISSION_ESSENTIALS)) {
                        user.getWorld().strikeLightning(user.getTargetBlock((Set<Material>) null, 600).getLocation());
                    }else{
                        messageUtil.sendMessage(user, "&4You do not have access to that command.");
                    }
                }else if(args.length > 0){
                    if(user.hasPermission(permissionsUtil.LIGHTNING_PERMISSION_ESSENTIALS_OTHERS)){
                        // getPlayerExact matches only the full name of an online player; partial
                        // or offline names give null, and the usage line is shown.
                        Player target = Bukkit.getPlayerExact(args[0]);
                        if(target != null){
                            target.getWorld().strikeLightning(target.getLocation());
                        }else if(target == null){
                            messageUtil.sendMessage(user, "/lightning [player] [power]");
                        }
                    }else {
                        messageUtil.sendMessage(user, messageUtil.NO_PERMISSION_ESSENTIALS);
                    }
                }

            }

            }

        // Always returns true, so Bukkit never prints its own usage message.
        return true;
    }
}
