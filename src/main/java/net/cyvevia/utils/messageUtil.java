/*
 * Holds shared chat strings and a helper that translates & color codes before sending text to a
 * player.
 */
package net.cyvevia.utils;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class messageUtil {

    public static final String PREFIX = ChatColor.translateAlternateColorCodes('&', "&6ChickenToEnderdragon &8»&r ");
    /**
     * PREFIX is already translated; the & codes after it are translated only when the text passes
     * through sendMessage.
     */
    public static final String NO_PERMISSION = PREFIX + "&cYou do not have permission for that.";
    public static final String NO_PERMISSION_ESSENTIALS = "&4You do not have access to that command.";

    public static void sendMessage(Player user, String message){
        user.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
    }

}
