/*
 * Builds the main admin window from absolutely placed controls and wires each button to a
 * listener. Some listeners open a secondary window. The others hand their server work to the
 * Bukkit scheduler with runTask, because Swing calls listeners on its own event thread while
 * server calls belong on the main server thread. The shared field holds the broadcast text box,
 * which the Send listener reads at click time.
 */
package Main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Gui extends JFrame {
	
	/**
	 * These references are reused for each control as it is created; only field still matters
	 * after construction, because ButtonEvent3 reads it.
	 */
	JLabel label;
	JButton button;
	JTextField field;
		
		public Gui()
		{
			setTitle("AdminGUI by Darnwell");
			setSize(350,368);
			setResizable(false);
			setLocationRelativeTo(null);
			// With no layout manager, each control appears only where its setBounds call puts it,
			// and the frame is fixed at 350 by 368 pixels, so the 800 pixel label widths are cut
			// at the window edge.
			setLayout(null);
			label = new  JLabel("Functions");
			label.setBounds(10, 10, 800, 15);
			add(label);
			label = new  JLabel("Whitelist");
			label.setBounds(10, 125, 800, 15);
			add(label);
			label = new  JLabel("More");
			label.setBounds(10, 195, 800, 15);
			add(label);
			// The MOTD and slot count are read once while the window is built, so later server
			// changes show only in a newly created window.
			label = new  JLabel("Motd: " + Bukkit.getMotd());
			label.setBounds(10, 318, 800, 15);
			add(label);
			label = new  JLabel("Slots: " + Bukkit.getMaxPlayers());
			label.setBounds(10, 298, 800, 15);
			add(label);
			button = new JButton("Reload");
			button.setBounds(10, 30, 100, 15);
			button.setVisible(true);
			button.addActionListener(new ButtonEvent());
			add(button);
			label = new  JLabel("BroadCast");
			label.setBounds(10, 60, 800, 15);
			add(label);
			button = new JButton("Stop");
			button.setBounds(10, 46, 100, 15);
			button.setVisible(true);
			button.addActionListener(new ButtonEvent2());
			add(button);
			// This is the last assignment to field, so it stays the broadcast box that
			// ButtonEvent3 reads; assigning field again further down would make the Send button
			// read that other component.
			field = new JTextField();
			field.setBounds(10, 75, 130, 25);
			add(label);
			add(field);
			button = new JButton("Send");
			button.setBounds(10, 98, 130, 25);
			button.setVisible(true);
			button.addActionListener(new ButtonEvent3());
			add(button);
			button = new JButton("On");
			button.setBounds(10, 140, 130, 25);
			button.setVisible(true);
			button.addActionListener(new ButtonEvent4());
			add(button);
			button = new JButton("Off");
			button.setBounds(10, 163, 130, 25);
			button.setVisible(true);
			button.addActionListener(new ButtonEvent5());
			add(button);
			button = new JButton("Ban Player");
			button.setBounds(10, 210, 130, 25);
			button.setVisible(true);
			button.addActionListener(new ButtonEvent6());
			add(button);
			button = new JButton("Whats New");
			button.setBounds(10, 255, 130, 25);
			button.setVisible(true);
			button.addActionListener(new ButtonEvent7());
			add(button);
			button = new JButton("Console");
			button.setBounds(10, 233, 130, 25);
			button.setVisible(true);
			button.addActionListener(new ButtonEvent8());
			add(button);
			setVisible(true);
		}
		public class ButtonEvent8 implements ActionListener
		{
			public void actionPerformed(ActionEvent event)
			{
				// Each click builds a new window, so repeated clicks open several independent
				// copies.
				new egui3().setVisible(true);
			}
		}
		public class ButtonEvent7 implements ActionListener
		{
			public void actionPerformed(ActionEvent event)
			{
				new egui2().setVisible(true);
			}
		}
	public class ButtonEvent6 implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			new egui4().setVisible(true);
		}
	}	
	public class ButtonEvent5 implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			// The whitelist command runs as the console sender during a later server tick, not on
			// the Swing thread.
			Bukkit.getScheduler().runTask(JavaPlugin.getPlugin(Main.class), () ->
			{
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "whitelist off");
			});
		}
	}



	public class ButtonEvent4 implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			Bukkit.getScheduler().runTask(JavaPlugin.getPlugin(Main.class), () ->
			{
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "whitelist on");
			});
		}
	}

	public class ButtonEvent3 implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			// The text is read here on the Swing thread and captured by the lambda, so the server
			// thread never touches the Swing component.
			String FieldText = field.getText();
			Bukkit.getScheduler().runTask(JavaPlugin.getPlugin(Main.class), () ->
			{
				Bukkit.broadcastMessage(FieldText);
			});
		}
	}
	public class ButtonEvent2 implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			Bukkit.getScheduler().runTask(JavaPlugin.getPlugin(Main.class), () ->
			{
				// Runs the stop command as if it were typed at the server console.
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "stop");
			});
		}
	}	
	public class ButtonEvent  implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			Bukkit.getScheduler().runTask(JavaPlugin.getPlugin(Main.class), () ->
			{
				// Only sends this fixed text to all players; no reload command is dispatched here.
				Bukkit.broadcastMessage("RELOAD\n NO MESSAGES\n NO MOVING");
			});
		}
	}	
	
}
