/*
 * Opens a small window whose button runs the typed text as a server console command, queued onto
 * the main server thread through the Bukkit scheduler.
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

public class egui3 extends JFrame {
	
	JLabel label;
	JLabel label2;
	JButton button;
	JTextField field;
		
		public egui3()
		{
			setTitle("Console");
			setSize(350,350);
			setResizable(false);
			setLocationRelativeTo(null);
			setLayout(null);
			label = new  JLabel("Console");
			label.setBounds(10, 10, 800, 15);
			add(label);
			field = new JTextField();
			field.setBounds(10, 23, 130, 25);
			add(label);
			add(field);
			button = new JButton("SendCmd");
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
				// The text is read here, before scheduling, because Swing components belong to the
				// event thread; it is then passed on unchanged with the console sender, so it runs
				// with console permissions on a later server tick.
				String command = field.getText();
				Bukkit.getScheduler().runTask(JavaPlugin.getPlugin(Main.class), () ->
				{
					Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command);
				});
			}
		}	
	
}
