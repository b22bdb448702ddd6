// Stand-in for Bukkit's console sender: prints what it is sent and keeps it.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class ConsoleCommandSender implements CommandSender {

    public final List<String> messages = new ArrayList<>();

    @Override
    public void sendMessage(String text) {
        System.out.println("[console] " + text);
        messages.add(text);
    }
}
