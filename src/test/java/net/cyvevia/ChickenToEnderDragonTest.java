/*
 * Runs the plugin end to end on the stub server. Each test loads it afresh into a temporary
 * plugins folder, joins players with chosen permission nodes, dispatches command lines, and moves
 * players or spawns chickens. It then checks the messages each sender kept and the entities left
 * in the world. A converted chicken shows as one Chicken fewer and one ENDER_DRAGON more.
 */
package net.cyvevia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import com.sun.net.httpserver.HttpServer;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ChickenToEnderDragonTest {

    /**
     * The account the plugin singles out: it is greeted on joining where Bob is not, and the
     * version line names whoever joined with it.
     */
    static final UUID DEV = UUID.fromString("00000000-0000-4000-8000-000000000001");
    static final String DENIED = "§6ChickenToEnderdragon §8»§r §cYou do not have permission for that.";
    @TempDir
    File dir;
    Path config;
    Server server;
    World world;
    chickenToEnderDragon plugin;

    /**
     * Runs before every test, giving each one a new server, a new plugin instance and a freshly
     * saved config.yml.
     */
    @BeforeEach
    void load() throws Exception {
        server = new Server(dir);
        plugin = (chickenToEnderDragon) server.load();
        world = server.getWorld("world");
        config = dir.toPath().resolve("ChickenToEnderDragon/config.yml");
    }

    Player join(String name, String... permissions) {
        return server.join(name, UUID.randomUUID(), permissions);
    }

    /**
     * Every spot is at y 64, as are joining players, so distances count only x and z.
     */
    Location at(double x, double z) {
        return new Location(world, x, 64, z);
    }

    void chicken(double x, double z) {
        world.spawnEntity(at(x, z), EntityType.CHICKEN);
    }

    long dragons() {
        return world.entities.stream().filter(e -> e.getType() == EntityType.ENDER_DRAGON).count();
    }

    @Test
    void enableWritesTheBundledConfigOnce() throws Exception {
        assertEquals("hardcore: false\nradius: 10\ncredsToDev: true\n", Files.readString(config));
        // A second load into the same folder keeps this edit, so the bundled config is copied only
        // when no file exists yet.
        Files.writeString(config, "hardcore: true\n");
        new Server(dir).load();
        assertEquals("hardcore: true\n", Files.readString(config));
    }

    @Test
    void versionLineCreditsTheFixedAccount() {
        Player p = join("Bob", "cte.help");
        server.dispatch(p, "/cte");
        server.join("Alice", DEV);
        server.dispatch(p, "/cte other");
        assertEquals(List.of("§6ChickenToEnderdragon §8»§a v1.0 by §6null", "§8- §9/cte help",
                "§6ChickenToEnderdragon §8»§a v1.0 by §6Alice", "§8- §9/cte help"), p.messages);
        server.getConsoleSender().messages.clear();
        server.dispatch(server.getConsoleSender(), "/cte help");
        assertEquals(List.of("§9ChickenToEnderdragon §aBy: §6ExampleAuthor."), server.getConsoleSender().messages);
    }

    @Test
    void helpNeedsItsPermission() {
        Player p = join("Bob", "cte.help"), q = join("Carl");
        server.dispatch(p, "/chickentoenderdragon help");
        server.dispatch(q, "/cte help");
        assertEquals(4, p.messages.size());
        assertEquals("§8- §9/lightning §8:§6 Summons a bolt of lightning.", p.messages.get(3));
        assertEquals(List.of(DENIED), q.messages);
    }

    @Test
    void reloadedHardcoreStrikesChickensWithinRadius() throws Exception {
        Player p = join("Bob", "cte.reload"), q = join("Carl");
        server.dispatch(p, "/cte");
        Files.writeString(config, "hardcore: true\nradius: 10\n");
        server.dispatch(q, "/cte reload");
        assertEquals(List.of(DENIED), q.messages);
        server.dispatch(p, "/cte reload");
        assertEquals("§6ChickenToEnderdragon §8» §aConfig reloaded!", p.messages.get(p.messages.size() - 1));
        chicken(10, 0);
        chicken(0, -10);
        chicken(0, 11);
        server.move(p, at(0, 0));
        assertEquals(2, dragons());
        assertEquals(1, world.getEntitiesByClass(Chicken.class).size());
    }

    @Test
    void lightningWithoutEssentials() {
        Player p = join("Bob", "cte.lightning"), q = join("Carl");
        chicken(5, 5);
        p.target = at(5, 5);
        q.target = at(5, 5);
        server.dispatch(q, "/lightning");
        assertEquals(List.of(DENIED), q.messages);
        server.dispatch(p, "/lightning");
        assertEquals(1, dragons());
        assertTrue(p.messages.isEmpty());
        assertTrue(world.getEntitiesByClass(Chicken.class).isEmpty());
        server.dispatch(server.getConsoleSender(), "/lightning");
        assertTrue(server.getConsoleSender().messages.contains("§cThis command can only be executed by players!"));
    }

    @Test
    void lightningWithEssentials() {
        server.getPluginManager().plugins.put("Essentials", new JavaPlugin());
        Player p = join("Bob", "essentials.lightning.others"), q = join("Carl");
        server.move(q, at(20, 20));
        chicken(20, 21);
        server.dispatch(p, "/lightning Dan");
        server.dispatch(p, "/lightning Carl");
        assertEquals(1, dragons());
        server.dispatch(q, "/lightning");
        server.dispatch(q, "/lightning Bob");
        assertEquals(List.of("/lightning [player] [power]"), p.messages);
        String denied = "§4You do not have access to that command.";
        assertEquals(List.of(denied, denied), q.messages);
    }

    @Test
    void joinGreetsTheFixedAccountOnly() {
        assertEquals(List.of("§9This server is running your plugin: §6ChickenToEnderdragon."), server.join("Alice", DEV).messages);
        assertTrue(join("Bob").messages.isEmpty());
    }

    @Test
    void updateCheckAnnouncesANewVersionOrTheFailure() throws Exception {
        HttpServer http = HttpServer.create(new InetSocketAddress(0), 0);
        http.createContext("/version", x -> {
            x.sendResponseHeaders(200, 4);
            x.getResponseBody().write("1.1\n".getBytes());
            x.close();
        });
        http.start();
        String url = "http://localhost:" + http.getAddress().getPort();
        List<String> console = chickenToEnderDragon.console.messages;
        new updateCheck(plugin, url + "/version").checkForUpdates();
        assertTrue(console.get(console.size() - 1).endsWith("§eVersion v1.1 is out! You are running v1.0."));
        new updateCheck(plugin, url + "/missing").checkForUpdates();
        assertTrue(console.get(console.size() - 1).contains("Update check failed: java.io.FileNotFoundException"));
        http.stop(0);
    }
}
