// Stand-in for the Bukkit server API: the base of a plug-in, enabled by the server.
package org.bukkit.plugin.java;

public abstract class JavaPlugin
{
	public void onEnable()
	{
	}
}
