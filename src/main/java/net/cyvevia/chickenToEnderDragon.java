/*
 * Bootstraps the plugin when the server enables it: it registers three event listeners, binds
 * executors for the chickentoenderdragon and lightning commands, constructs the update checker and
 * metrics objects, and writes the default config.yml if none exists. The listeners and command
 * objects that read settings get this plugin instance and call getConfig inside their handlers,
 * not in their constructors.
 */
package net.cyvevia;

import java.io.File;

import net.cyvevia.commands.chickenToEnderDragonCommand;
import net.cyvevia.commands.lightningCommand;
import net.cyvevia.listeners.ChickenToEDJoinE;
import net.cyvevia.listeners.EntityChickenDamageEvent;
import net.cyvevia.listeners.lightningStrikeEvent;
import net.cyvevia.utils.messageUtil;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class chickenToEnderDragon extends JavaPlugin{

    /**
     * Fetched once when the class loads, so the server must already exist by then; it is used to
     * print startup notices to the console.
     */
    public static ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();

    @Override
    public void onEnable(){
        // Listeners and commands are registered before the config is written, but they read it
        // only when events or commands arrive.
        enableListeners();
        registerCommands();
        startMetrics();
        generateConfig();
        checkUpdates();
    }

    public void checkUpdates(){
        new updateCheck(this, "http://updates.example/raw/version").checkForUpdates();
    }


    public void startMetrics(){
        new Metrics(this);
    }

    public void enableListeners(){
        PluginManager pm = Bukkit.getServer().getPluginManager();
        pm.registerEvents(new EntityChickenDamageEvent(), this);
        pm.registerEvents(new lightningStrikeEvent(this), this);
        pm.registerEvents(new ChickenToEDJoinE(this), this);
    }

    public void registerCommands(){
        // getCommand returns null for a name that is not declared in the plugin description, which
        // would throw here.
        getCommand("chickentoenderdragon").setExecutor(new chickenToEnderDragonCommand(this));
        getCommand("lightning").setExecutor(new lightningCommand());
        // The lightning command is bound whether or not Essentials is present; lightningCommand
        // checks for Essentials again on every call.
        if(Bukkit.getServer().getPluginManager().getPlugin("Essentials") == null){
            console.sendMessage(messageUtil.PREFIX + ChatColor.translateAlternateColorCodes('&', "&cEssentials not found. &aRegistering built-in lightning command."));
        }
    }

    public void generateConfig(){
        File configF = new File(this.getDataFolder(), "config.yml");
        // An existing config.yml is left as it is, so edited settings survive restarts.
        if(!configF.exists())saveDefaultConfig();
    }
}
