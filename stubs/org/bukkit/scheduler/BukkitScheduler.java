// Stand-in for the Bukkit server API: hands tasks to the server's main thread.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler
{
	/** Runs the task on the server's main thread, after the tasks queued before it. */
	BukkitTask runTask(Plugin plugin, Runnable task);
}
