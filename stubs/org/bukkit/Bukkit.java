// Stand-in for the Bukkit server API: only the members the plug-in calls, logging to standard output
// the way a server console does. The motd and slot count come from the system properties motd and
// slots. Its main plays the server's part: it enables the plug-in that plugin.yml names, then runs the
// scheduled tasks. Like the server, it refuses commands, broadcasts and bans from any other thread.
package org.bukkit;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public final class Bukkit
{
	/** Names of the players online. */
	public static final Set<String> online = new HashSet<String>();

	private static volatile Thread mainThread;

	private static final BlockingQueue<Runnable> tasks = new LinkedBlockingQueue<Runnable>();

	private static final BukkitScheduler scheduler = new BukkitScheduler()
	{
		public BukkitTask runTask(Plugin plugin, Runnable task)
		{
			tasks.add(task);
			return new BukkitTask()
			{
			};
		}
	};

	private static final ConsoleCommandSender console = new ConsoleCommandSender()
	{
	};

	public static String getMotd()
	{
		return System.getProperty("motd", "A Minecraft Server");
	}

	public static int getMaxPlayers()
	{
		return Integer.getInteger("slots", 20);
	}

	public static BukkitScheduler getScheduler()
	{
		return scheduler;
	}

	private static void onMainThread(String action)
	{
		if (Thread.currentThread() != mainThread)
			throw new IllegalStateException("Asynchronous " + action + "!");
	}

	public static ConsoleCommandSender getConsoleSender()
	{
		return console;
	}

	public static boolean dispatchCommand(CommandSender sender, String commandLine)
	{
		onMainThread("command dispatch");
		System.out.println("[Server] command: " + commandLine);
		return true;
	}

	public static int broadcastMessage(String message)
	{
		onMainThread("broadcast");
		System.out.println("[Broadcast] " + message);
		return online.size();
	}

	public static OfflinePlayer getOfflinePlayer(final String name)
	{
		return new OfflinePlayer()
		{
			public void setBanned(boolean banned)
			{
				onMainThread("ban");
				System.out.println("[Server] " + name + (banned ? " is banned" : " is unbanned"));
			}

			public boolean isOnline()
			{
				return online.contains(name);
			}
		};
	}

	/** Starts the server with the named players online, enables the plug-in and runs the tasks. */
	public static void main(String[] players) throws Exception
	{
		mainThread = Thread.currentThread();
		online.addAll(Arrays.asList(players));
		// plugin.yml's plain "key: value" lines read as properties
		Properties plugin = new Properties();
		plugin.load(Bukkit.class.getClassLoader().getResourceAsStream("plugin.yml"));
		System.out.println("[Server] Enabling " + plugin.getProperty("name") + " v" + plugin.getProperty("version"));
		((JavaPlugin) Class.forName(plugin.getProperty("main")).getDeclaredConstructor().newInstance()).onEnable();
		while (true)
			tasks.take().run();
	}
}
