// Stand-in for whoever sends commands and gets messages on the server.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String text);
}
