// Stand-in for Bukkit's CommandSender: it prints messages without colour codes.
package org.bukkit.command;

public interface CommandSender {
    boolean hasPermission(String node);
    boolean isOp();

    default void sendMessage(String message) { System.out.println(message.replaceAll("\u00a7.", "")); }
}
