// Stand-in for whoever sends commands and gets messages on the server.
package org.bukkit.command;

import org.bukkit.Server;

public interface CommandSender {
	void sendMessage(String text);
	Server getServer();
}
