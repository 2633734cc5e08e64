// Stand-in for the Bukkit server API: the base of a plug-in, enabled by the server.
package org.bukkit.plugin.java;

import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin
{
	private static volatile JavaPlugin loaded;

	public JavaPlugin()
	{
		loaded = this;
	}

	/** The loaded plug-in of that class. */
	public static <T extends JavaPlugin> T getPlugin(Class<T> clazz)
	{
		return clazz.cast(loaded);
	}

	public void onEnable()
	{
	}
}
