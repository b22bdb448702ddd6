/*
 * Handles the chickentoenderdragon command. Consoles get a one-line credit, while players get a
 * version banner, a help page or a config reload, depending on the first argument. Replies go
 * through messageUtil.sendMessage, which turns & codes into colors, and each subcommand is gated
 * by a permission node from permissionsUtil. The credsToDev config flag decides whether the banner
 * also names the owner of a fixed player UUID.
 */
package net.cyvevia.commands;

import java.util.UUID;

import net.cyvevia.chickenToEnderDragon;
import net.cyvevia.utils.messageUtil;
import net.cyvevia.utils.permissionsUtil;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class chickenToEnderDragonCommand implements CommandExecutor{

    /**
     * Used to read the config, read the version from the plugin description, and reload the
     * config.
     */
    chickenToEnderDragon plugin;

    public chickenToEnderDragonCommand(chickenToEnderDragon main){
        this.plugin = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args) {
    // Non-player senders stop at this line because the block below is skipped, so they can neither
    // reload nor see help.
    if(!(sender instanceof Player))sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9ChickenToEnderdragon &aBy: &6ExampleAuthor."));
        if(sender instanceof Player){
            Player user = (Player) sender;
                if(args.length == 0){
                    // With credsToDev true, the banner appends the name the server knows for a
                    // fixed UUID; getOfflinePlayer can give a player whose getName is null, and
                    // concatenation then prints the text null.
                    if(plugin.getConfig().getBoolean("credsToDev")){ messageUtil.sendMessage(user, "&6ChickenToEnderdragon &8»&a v" + plugin.getDescription().getVersion() + " by &6" + Bukkit.getOfflinePlayer(UUID.fromString("00000000-0000-4000-8000-000000000001")).getName());
                        if(user.hasPermission(permissionsUtil.HELP)){  messageUtil.sendMessage(user, "&8- &9/cte help");}
                    }else{  messageUtil.sendMessage(user, "&6ChickenToEnderdragon &8»&a v" + plugin.getDescription().getVersion());
                        if (user.hasPermission(permissionsUtil.HELP)) {  messageUtil.sendMessage(user, "&8- &9/cte help");}
                    }
                }else if (args.length > 0) {
                    // Subcommand matching ignores case, so HELP and Reload also work; any other
                    // first argument gets the same banner as no argument.
                    if (args[0].equalsIgnoreCase("help")) {
                        if (user.hasPermission(permissionsUtil.HELP)) {
                             messageUtil.sendMessage(user, "&6ChickenToEnderdragon Help : &a<required> &7[optional]");
                             messageUtil.sendMessage(user, "&8- &9/cte help &8:&6 Displays this page.");
                             messageUtil.sendMessage(user, "&8- &9/cte reload &8:&6 Reloads the config.");
                             messageUtil.sendMessage(user, "&8- &9/lightning &8:&6 Summons a bolt of lightning.");
                        } else{
                             messageUtil.sendMessage(user, messageUtil.NO_PERMISSION);
                        }
                    } else if (args[0].equalsIgnoreCase("reload")) {
                        if (user.hasPermission(permissionsUtil.RELOAD)) {
                            // reloadConfig rereads config.yml from disk, so the next getConfig
                            // calls in the listeners see new hardcore and radius values.
                            plugin.reloadConfig();
                             messageUtil.sendMessage(user, "&6ChickenToEnderdragon &8» &aConfig reloaded!");
                        }else{
                             messageUtil.sendMessage(user, messageUtil.NO_PERMISSION);
                        }
                    } else{
                        if(plugin.getConfig().getBoolean("credsToDev")){ messageUtil.sendMessage(user, "&6ChickenToEnderdragon &8»&a v" + plugin.getDescription().getVersion() + " by &6" + Bukkit.getOfflinePlayer(UUID.fromString("00000000-0000-4000-8000-000000000001")).getName());
                            if(user.hasPermission(permissionsUtil.HELP)){  messageUtil.sendMessage(user, "&8- &9/cte help");}
                        }else{  messageUtil.sendMessage(user, "&6ChickenToEnderdragon &8»&a v" + plugin.getDescription().getVersion());
                            if (user.hasPermission(permissionsUtil.HELP)) {  messageUtil.sendMessage(user, "&8- &9/cte help");}
                        }
                    }
                }

            }
        // Returning true in every case stops Bukkit from echoing the usage text from the plugin
        // description.
        return true;
        }
    }
