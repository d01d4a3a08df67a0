// Stand-in for the Minecraft server's static front (org.bukkit.Bukkit): hands every call on to the one current server.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	private static Server server;

	static void setServer(Server current) { server = current; }
	public static Server getServer() { return server; }
	public static World getWorld(String name) { return server.getWorld(name); }
	public static PluginManager getPluginManager() { return server.getPluginManager(); }
	public static BukkitScheduler getScheduler() { return server.getScheduler(); }

	// Commands themselves are not rebuilt: the line is shown as run by the sender.
	public static boolean dispatchCommand(CommandSender sender, String line) {
		System.out.println("[Server] command: " + line);
		return true;
	}
}
