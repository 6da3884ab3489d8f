// Stand-in for Bukkit's static access to the server and its console.
package org.bukkit;

import org.bukkit.command.CommandSender;

public final class Bukkit {
    static Server server;
    private static final CommandSender console = new CommandSender() {
        public boolean hasPermission(String node) { return true; }
        public boolean isOp() { return true; }
    };

    public static Server getServer() { return server; }
    public static CommandSender getConsoleSender() { return console; }
}
