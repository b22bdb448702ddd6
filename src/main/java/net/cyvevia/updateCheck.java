/*
 * Reads the first line of the text at a URL as the newest version and sends the console one
 * coloured line: the plugin is current, a newer version is out, or the check failed. Connecting
 * and reading each time out after 5000 ms, and any IOException, an HTTP error status included,
 * becomes the failure line instead of being thrown.
 */
package net.cyvevia;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

import net.cyvevia.utils.messageUtil;

import org.bukkit.ChatColor;

/**
 * Reads the newest version from the first line at a url and tells the console whether this one
 * is current.
 */
public class updateCheck {

    chickenToEnderDragon plugin;
    String url;

    public updateCheck(chickenToEnderDragon plugin, String url){
        this.plugin = plugin;
        this.url = url;
    }

    public void checkForUpdates(){
        String message;
        String version = plugin.getDescription().getVersion();
        try {
            URLConnection con = new URL(url).openConnection();
            con.setConnectTimeout(5000);
            con.setReadTimeout(5000);
            try (BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream(), StandardCharsets.UTF_8))) {
                String latest = in.readLine();
                // Only an exact string match counts as current, so with 1.0 running and 1.1 served
                // the yellow "Version v1.1 is out! You are running v1.0." line is built.
                message = version.equals(latest) ? "&aYou are running the latest version, v" + version + "." : "&eVersion v" + latest + " is out! You are running v" + version + ".";
            }
        } catch (IOException e) {
            message = "&cUpdate check failed: " + e;
        }
        chickenToEnderDragon.console.sendMessage(messageUtil.PREFIX + ChatColor.translateAlternateColorCodes('&', message));
    }
}
