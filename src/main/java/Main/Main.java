package Main;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's start: the server enables it, and the admin window opens.
 */
public class Main extends JavaPlugin
{
	@Override
	public void onEnable()
	{
		new Gui();
	}
}
