// Stand-in for the Bukkit server API: the sender of a command.
package org.bukkit.command;

public interface CommandSender
{
}
