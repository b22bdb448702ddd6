// Stand-in for the Minecraft server that hosts the plug-in: one world, the console, the plug-in
// manager and the players who joined; main reads console lines from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    final File pluginsFolder;
    final World world = new World("world");
    final ConsoleCommandSender console = new ConsoleCommandSender();
    final PluginManager pluginManager = new PluginManager();
    final Map<String, Player> players = new HashMap<>();
    final Map<String, PluginCommand> commands = new HashMap<>();

    public Server(File pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    public Player getPlayerExact(String name) {
        return players.get(name);
    }

    /**
     * Finds only players who joined; any other UUID gives a nameless player, where Bukkit also
     * knows players from earlier sessions.
     */
    public OfflinePlayer getOfflinePlayer(UUID id) {
        for (Player p : players.values()) {
            if (p.getUniqueId().equals(id)) return p;
        }
        return () -> null;
    }

    @SuppressWarnings("unchecked")
    public JavaPlugin load() throws Exception {
        Bukkit.setServer(this);
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        String name = (String) yml.get("name");
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.description = new PluginDescriptionFile(String.valueOf(yml.get("version")));
        plugin.dataFolder = new File(pluginsFolder, name);
        plugin.commands = commands;
        ((Map<String, Map<String, Object>>) yml.get("commands")).forEach((n, c) -> {
            PluginCommand command = new PluginCommand(n, (String) c.get("usage"));
            commands.put(n, command);
            if (c.get("aliases") != null) for (String a : (List<String>) c.get("aliases")) commands.put(a, command);
        });
        pluginManager.plugins.put(name, plugin);
        plugin.onEnable();
        return plugin;
    }

    /**
     * The player is not put into the world's entity list, unlike a Bukkit player.
     */
    public Player join(String name, UUID id, String... permissions) {
        Player p = new Player(name, id, new Location(world, 0, 64, 0), new HashSet<>(Arrays.asList(permissions)));
        players.put(name, p);
        pluginManager.callEvent(new PlayerJoinEvent(p));
        return p;
    }

    public void move(Player player, Location location) {
        player.location = location;
        pluginManager.callEvent(new PlayerMoveEvent(player));
    }

    /**
     * Expects the leading slash and drops the first character, whereas Bukkit's dispatchCommand
     * takes the line without it.
     */
    public void dispatch(CommandSender sender, String line) {
        String[] w = line.substring(1).split(" +");
        PluginCommand command = commands.get(w[0].toLowerCase());
        if (command == null) sender.sendMessage("Unknown command.");
        else command.execute(sender, w[0], Arrays.copyOfRange(w, 1, w.length));
    }

    Location at(String[] w, int i) {
        return new Location(world, Double.parseDouble(w[i]), Double.parseDouble(w[i + 1]), Double.parseDouble(w[i + 2]));
    }

    public static void main(String[] args) throws Exception {
        Server s = new Server(new File("plugins"));
        for (String a : args) s.pluginManager.plugins.put(a, new JavaPlugin());
        s.load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String l; (l = in.readLine()) != null; ) {
            String[] w = l.trim().split(" +");
            if (w[0].equals("join")) s.join(w[1], UUID.fromString(w[2]), Arrays.copyOfRange(w, 3, w.length));
            else if (w[0].equals("move")) s.move(s.players.get(w[1]), s.at(w, 2));
            else if (w[0].equals("look")) s.players.get(w[1]).target = s.at(w, 2);
            else if (w[0].equals("chicken")) s.world.spawnEntity(s.at(w, 1), EntityType.CHICKEN);
            else if (w[0].startsWith("/")) s.dispatch(s.console, l.trim());
            else s.dispatch(s.players.get(w[0]), l.trim().substring(w[0].length()).trim());
        }
    }
}
