/*
 * Opens a window where a player name can be typed; a click then marks that player banned and kicks
 * them if they are connected. The lookup, the ban and the kick all run inside one scheduled task
 * on the main server thread.
 */
package Main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.java.JavaPlugin;

public class egui4 extends JFrame {
	
	JLabel label;
	JLabel label2;
	JButton button;
	JTextField field;
		
		public egui4()
		{
			setTitle("Ban Player");
			setSize(350,350);
			setResizable(false);
			setLocationRelativeTo(null);
			setLayout(null);
			label = new  JLabel("Ban Player");
			label.setBounds(10, 10, 800, 15);
			add(label);
			field = new JTextField();
			field.setBounds(10, 23, 130, 25);
			add(label);
			add(field);
			button = new JButton("Send Ban");
			button.setBounds(10, 48, 100, 15);
			button.setVisible(true);
			button.addActionListener(new ButtonEvent());
			add(button);
			setVisible(true);
		}
		
		public class ButtonEvent  implements ActionListener
		{
			public void actionPerformed(ActionEvent event)
			{
				String name = field.getText();
				Bukkit.getScheduler().runTask(JavaPlugin.getPlugin(Main.class), () ->
				{
					// offline lookup so players who are not online can be banned too
					OfflinePlayer player = Bukkit.getOfflinePlayer(name);
					// The ban is set before the kick, so a kicked player cannot simply rejoin; the
					// ban applies whether or not the player is online.
					player.setBanned(true);
				
					if(player.isOnline()) {
						// The kick goes through the console kick command, built from the typed
						// name and a fixed reason text.
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "kick "  + name + " Der Banhammer hat gesprochen!");
					}
				});
			}
		}	
	
}
