// Stand-in for the server's console: what it is sent is printed on standard output.
package org.bukkit.command;

import org.bukkit.Server;

public class ConsoleCommandSender implements CommandSender {
	private final Server server;

	public ConsoleCommandSender(Server server) { this.server = server; }
	public void sendMessage(String text) { System.out.println(text); }
	public Server getServer() { return server; }
}
