/*
 * Runs the server's main method on a daemon thread, which enables Main and so opens the admin
 * window, then drives that window and the ones opened from new Gui instances by finding components
 * by type and text, clicking buttons and typing into text fields. Server actions run on the
 * server's main thread, so each test that checks output first calls serverRunsQueuedTasks. Because
 * the task queue runs in order, the marker task it queues runs only after every earlier one.
 * Around each test, standard output is captured and then restored, every window is disposed and
 * the online set is emptied, so tests share neither output nor players.
 */
package Main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Starts the stand-in server, which enables the plug-in, then drives the windows as a user would and
 * reads what the server printed.
 */
class AdminWindowTest
{
	static Frame admin;

	@BeforeAll
	static void startServer() throws Exception
	{
		// Set before the server thread starts so that getMotd and getMaxPlayers return these
		// values, which serverStartOpensTheAdminWindow expects as "Motd: Test world" and "Slots:
		// 7".
		System.setProperty("motd", "Test world");
		System.setProperty("slots", "7");
		Thread server = new Thread(() ->
		{
			try
			{
				Bukkit.main(new String[0]);
			}
			catch (Exception e)
			{
				throw new RuntimeException(e);
			}
		}, "Server thread");
		// The server's task loop never ends; as a daemon thread it does not keep the JVM alive
		// after the tests.
		server.setDaemon(true);
		server.start();
		// The marker task can run only once main has reached its loop, which is after onEnable
		// returns, so the admin window exists before it is looked up.
		serverRunsQueuedTasks();
		admin = window("AdminGUI by Darnwell");
	}

	/** Waits until the server's main thread has run every task queued so far. */
	static void serverRunsQueuedTasks() throws InterruptedException
	{
		CountDownLatch ran = new CountDownLatch(1);
		Bukkit.getScheduler().runTask(JavaPlugin.getPlugin(Main.class), ran::countDown);
		assertTrue(ran.await(10, TimeUnit.SECONDS), "the server's main thread runs no tasks");
	}

	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	final PrintStream console = System.out;

	@BeforeEach
	void capture()
	{
		System.setOut(new PrintStream(out, true));
	}

	@AfterEach
	void release()
	{
		System.setOut(console);
		for (Window window : Window.getWindows())
			window.dispose();
		// The set is static and shared, so players added by one test would otherwise stay online
		// for the next.
		Bukkit.online.clear();
	}

	/**
	 * Searches depth first and returns the first match in component order. Only button and label
	 * text is compared; any other component matches only when text is null.
	 */
	static Component find(Container root, Class<?> type, String text)
	{
		for (Component component : root.getComponents())
		{
			String shown = component instanceof AbstractButton ? ((AbstractButton) component).getText()
					: component instanceof JLabel ? ((JLabel) component).getText() : null;
			if (type.isInstance(component) && (text == null || text.equals(shown)))
				return component;
			Component inner = component instanceof Container ? find((Container) component, type, text) : null;
			if (inner != null)
				return inner;
		}
		return null;
	}

	static Frame window(String title)
	{
		for (Frame frame : Frame.getFrames())
			if (frame.isShowing() && frame.getTitle().equals(title))
			{
				assertTrue(frame.isValid(), title + " was shown before all its parts were added");
				return frame;
			}
		throw new AssertionError("no window " + title);
	}

	static void click(Container root, String text)
	{
		((AbstractButton) find(root, AbstractButton.class, text)).doClick();
	}

	/**
	 * Fills the first text field found in component order.
	 */
	static void type(Container root, String text)
	{
		((JTextField) find(root, JTextField.class, null)).setText(text);
	}

	String printed()
	{
		// Line separators are normalised to \n so the expected strings match on any platform.
		return out.toString().replace(System.lineSeparator(), "\n");
	}

	@Test
	void serverStartOpensTheAdminWindow()
	{
		assertNotNull(find(admin, JLabel.class, "Motd: Test world"));
		assertNotNull(find(admin, JLabel.class, "Slots: 7"));
	}

	@Test
	void mainWindowButtonsReachTheServer() throws Exception
	{
		Gui gui = new Gui();
		click(gui, "Reload");
		click(gui, "Stop");
		type(gui, "hello all");
		click(gui, "Send");
		click(gui, "On");
		click(gui, "Off");
		serverRunsQueuedTasks();
		// The output order matches the click order, since each click queues its server action in
		// turn.
		assertEquals("[Broadcast] RELOAD\n NO MESSAGES\n NO MOVING\n[Server] command: stop\n[Broadcast] hello all\n"
				+ "[Server] command: whitelist on\n[Server] command: whitelist off\n", printed());
	}

	@Test
	void consoleRunsTheTypedCommand() throws Exception
	{
		click(new Gui(), "Console");
		Frame consoleWindow = window("Console");
		type(consoleWindow, "say hi");
		click(consoleWindow, "SendCmd");
		serverRunsQueuedTasks();
		assertEquals("[Server] command: say hi\n", printed());
	}

	@Test
	void banKicksOnlyAnOnlinePlayer() throws Exception
	{
		Bukkit.online.add("Steve");
		click(new Gui(), "Ban Player");
		Frame banWindow = window("Ban Player");
		type(banWindow, "Steve");
		click(banWindow, "Send Ban");
		type(banWindow, "Alex");
		click(banWindow, "Send Ban");
		serverRunsQueuedTasks();
		// Alex is not in the online set, so his ban prints no kick line.
		assertEquals("[Server] Steve is banned\n[Server] command: kick Steve Der Banhammer hat gesprochen!\n"
				+ "[Server] Alex is banned\n", printed());
	}

	@Test
	void whatsNewShowsTheNews()
	{
		click(new Gui(), "Whats New");
		assertNotNull(find(window("Current Updates"), JLabel.class, "No current changes"));
	}
}
