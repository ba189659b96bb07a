package org.bukkit.command;

/** Bukkit API stand-in: who sends a command. */
public interface CommandSender {

    void sendMessage(String message);
}
