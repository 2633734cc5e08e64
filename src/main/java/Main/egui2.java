/*
 * Shows a small fixed window with two static text labels; it reads no server state and has no
 * listeners.
 */
package Main;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class egui2 extends JFrame {
	
	JLabel label;
	JButton button;
	JTextField field;
		
		public egui2()
		{
			setTitle("Current Updates");
			setSize(350,350);
			setResizable(false);
			setLocationRelativeTo(null);
			setLayout(null);
			label = new  JLabel("Current Update News:");
			label.setBounds(10, 10, 800, 15);
			add(label);
			label = new  JLabel("No current changes");
			label.setBounds(10, 23, 800, 15);
			add(label);
			setVisible(true);
			
		}
		

	
}
