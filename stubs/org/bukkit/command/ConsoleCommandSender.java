// Stand-in for the server's console: what it is sent is printed on standard output.
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {
	public void sendMessage(String text) { System.out.println(text); }
}
