package org.bukkit.command;

/** Bukkit API stand-in: a command of plugin.yml. */
public class Command {

    private final String usage;
    private CommandExecutor executor;

    public Command(String usage) {
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void execute(CommandSender sender, String label, String... args) {
        // Skips the permission check Bukkit's PluginCommand makes first.
        if(!this.executor.onCommand(sender, this, label, args))
            sender.sendMessage(this.usage.replace("<command>", label));
    }
}
