// Stand-in for the Bukkit server API: a player known by name, online or not.
package org.bukkit;

public interface OfflinePlayer
{
	void setBanned(boolean banned);

	boolean isOnline();
}
